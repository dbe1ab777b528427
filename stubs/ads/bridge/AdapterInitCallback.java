/* Stand-in for the Google Mobile Ads SDK internals (not served): settles the status of one adapter when it reports its initialization. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.SettableAdFuture;

public class AdapterInitCallback implements InitializationCallback {
    private final MediationInitializer initializer;
    private final Object lock;
    private final String adapterClassName;
    private final SettableAdFuture future;

    public AdapterInitCallback(MediationInitializer initializer, Object lock, String adapterClassName, long start, SettableAdFuture future) {
        this.initializer = initializer;
        this.lock = lock;
        this.adapterClassName = adapterClassName;
        this.future = future;
    }

    @Override
    public void onInitializationSucceeded() throws RemoteException {
        settle(true, "");
    }

    @Override
    public void onInitializationFailed(String error) throws RemoteException {
        settle(false, error);
    }

    @SuppressWarnings("unchecked")
    private void settle(boolean ready, String description) {
        synchronized (lock) {
            initializer.recordStatus(adapterClassName, ready, description, 0);
            future.setValue(ready);
        }
    }
}
