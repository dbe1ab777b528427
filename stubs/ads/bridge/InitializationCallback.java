/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote adapter initialization callback. */
package ads.bridge;

import android.os.RemoteException;

public interface InitializationCallback {
    void onInitializationSucceeded() throws RemoteException;

    void onInitializationFailed(String error) throws RemoteException;
}
