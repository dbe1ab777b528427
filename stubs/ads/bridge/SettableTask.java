/* Stand-in for the Google Mobile Ads SDK internals (not served): a task that completes a settable future with true. */
package ads.bridge;

import com.google.android.gms.internal.ads.v0_2;

public class SettableTask {
    public final v0_2<Boolean> future;

    public SettableTask(v0_2<Boolean> future) {
        this.future = future;
    }
}
