/* Stand-in for the Google Mobile Ads SDK internals (not served): a source of a result read through the binder. */
package ads.bridge;

import android.os.RemoteException;

public interface ResultSource {
    Object getResult() throws RemoteException;
}
