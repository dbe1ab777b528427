/* Stand-in for the Google Mobile Ads SDK internals (not served): the screen-state monitor that re-checks visibility when notified. */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;

public class ScreenStateMonitor {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int checks;

    public void recheck() {
        checks++;
    }
}
