/* Stand-in for the Google Mobile Ads SDK internals (not served): sets the window background of the ad overlay. */
package ads.tasks;

import android.app.Activity;

public class WindowBackgroundHelper {
    public final Host host;

    public WindowBackgroundHelper(Activity activity) {
        this.host = new Host(activity);
    }

    public static class Host {
        public final Activity activity;

        public Host(Activity activity) {
            this.activity = activity;
        }
    }
}
