/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote callback of a load result. */
package ads.bridge;

import android.os.RemoteException;

public interface LoadCallback {
    void onResult(Object result) throws RemoteException;
}
