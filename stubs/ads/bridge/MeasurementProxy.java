/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote measurement proxy (app-instance id and its origin). */
package ads.bridge;

import android.os.RemoteException;

public interface MeasurementProxy extends AppInstanceSource {
    /** The origin of the app id. */
    String getAppIdOrigin() throws RemoteException;
}
