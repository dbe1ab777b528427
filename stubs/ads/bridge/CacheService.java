/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote ad cache service. */
package ads.bridge;

import android.os.RemoteException;

public interface CacheService {
    long query(CacheRequest request) throws RemoteException;
}
