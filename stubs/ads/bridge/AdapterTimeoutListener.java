/* Stand-in for the Google Mobile Ads SDK internals (not served): marks an adapter timed out when its timeout future ends first. */
package ads.bridge;

import com.google.android.gms.internal.ads.v0_2;

public class AdapterTimeoutListener implements Runnable {
    private final MediationInitializer initializer;
    private final Object lock;
    private final v0_2 future;
    private final String adapterClassName;

    public AdapterTimeoutListener(MediationInitializer initializer, Object lock, v0_2 future, String adapterClassName, long start) {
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
