/* Stand-in for the Google Mobile Ads SDK internals (not served): a native ad image. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdImage {
    IObjectWrapper getImageDrawable() throws RemoteException;
}
