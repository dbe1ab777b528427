/* Stand-in for the Google Mobile Ads SDK internals (not served): a source of a load result. */
package ads.bridge;

import android.os.RemoteException;

public interface ResultSource {
    Object getResult() throws RemoteException;
}
