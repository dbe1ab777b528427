/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote client of the signal service. */
package ads.bridge;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface SignalServiceCallback {
    void onSignalsError(AdErrorParcel error) throws RemoteException;

    void onSignalsReady(ParcelFileDescriptor signals) throws RemoteException;
}
