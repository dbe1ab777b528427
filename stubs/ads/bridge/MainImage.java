/* Stand-in for the Google Mobile Ads SDK internals (not served): a native ad's main image. */
package ads.bridge;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface MainImage {
    ObjectWrapper getMainDrawable() throws RemoteException;
}
