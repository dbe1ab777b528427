/* Stand-in for the Google Mobile Ads SDK internals (not served): the battery signal source. */
package ads.bridge;

import android.content.Context;

public class BatteryTask {
    public final Context context;

    public BatteryTask(Context context) {
        this.context = context;
    }
}
