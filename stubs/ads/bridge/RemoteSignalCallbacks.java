/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote side of the signal callbacks. */
package ads.bridge;

import android.os.RemoteException;

public interface RemoteSignalCallbacks {
    void onFailureWithError(AdErrorParcel error) throws RemoteException;

    void onSuccessWithSignals(String signals) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}
