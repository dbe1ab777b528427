/* Stand-in for the Google Mobile Ads SDK internals (not served): posts view updates through a remote handler. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ViewUpdater {
    public final Handler handler;

    public ViewUpdater(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        /** Takes a wrapped Runnable; false when it was not accepted. */
        boolean post(IObjectWrapper task) throws RemoteException;
    }
}
