/* Stand-in for the Google Mobile Ads SDK internals (not served): the screen-state monitor that re-checks visibility when notified. */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public class up0 {
    public static final Handler q = new Handler(Looper.getMainLooper());
    public int checks;

    public void d() {
        checks++;
    }
}
