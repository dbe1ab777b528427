/* Stand-in for the Google Mobile Ads SDK internals (not served): marks an adapter timed out when its timeout future ends first. */
package ads.bridge;

import com.google.android.gms.internal.ads.SettableAdFuture;

public class AdapterTimeoutListener implements Runnable {
    private final MediationInitializer initializer;
    private final Object lock;
    private final SettableAdFuture future;
    private final String adapterClassName;

    public AdapterTimeoutListener(MediationInitializer initializer, Object lock, SettableAdFuture future, String adapterClassName, long start) {
        this.initializer = initializer;
        this.lock = lock;
        this.future = future;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (future.isCancelled()) {
                initializer.recordStatus(adapterClassName, false, "Timeout.", 0);
            }
        }
    }
}
