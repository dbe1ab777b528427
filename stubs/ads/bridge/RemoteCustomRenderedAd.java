/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote side of a custom rendered ad. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteCustomRenderedAd {
    String getBaseUrl() throws RemoteException;

    String getContent() throws RemoteException;

    void onAdRendered(IObjectWrapper view) throws RemoteException;

    void recordClick() throws RemoteException;

    void recordImpression() throws RemoteException;
}
