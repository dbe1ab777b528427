/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote side of a reward item. */
package ads.bridge;

import android.os.RemoteException;

public interface RemoteRewardItem {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
