/* Stand-in for the Google Mobile Ads SDK internals (not served): posts view updates through a remote handler. */
package ads.bridge;

import android.os.RemoteException;

import wrapper.ObjectWrapper;

public class ViewUpdater {
    public final Handler handler;

    public ViewUpdater(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        /** Takes a wrapped Runnable; false when it was not accepted. */
        boolean post(ObjectWrapper task) throws RemoteException;
    }
}
