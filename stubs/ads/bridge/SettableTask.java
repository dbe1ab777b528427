/* Stand-in for the Google Mobile Ads SDK internals (not served): a task that completes a settable future with true. */
package ads.bridge;

import com.google.android.gms.internal.ads.SettableAdFuture;

public class SettableTask {
    public final SettableAdFuture<Boolean> future;

    public SettableTask(SettableAdFuture<Boolean> future) {
        this.future = future;
    }
}
