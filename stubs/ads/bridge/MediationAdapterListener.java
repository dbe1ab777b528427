/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote listener of a mediation adapter. */
package ads.bridge;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdFailedToShowWithError(AdErrorParcel error) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onRewarded(RewardItemParcel reward) throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoCompleted() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdFailedToShowWithMessage(String message) throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
