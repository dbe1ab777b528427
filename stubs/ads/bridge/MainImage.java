/* Stand-in for the Google Mobile Ads SDK internals (not served): a native ad's main image. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MainImage {
    IObjectWrapper getMainDrawable() throws RemoteException;
}
