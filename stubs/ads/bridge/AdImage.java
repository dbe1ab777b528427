/* Stand-in for the Google Mobile Ads SDK internals (not served): a native ad image. */
package ads.bridge;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface AdImage {
    ObjectWrapper getImageDrawable() throws RemoteException;
}
