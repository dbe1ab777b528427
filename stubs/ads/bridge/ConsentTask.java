/* Stand-in for the Google Mobile Ads SDK internals (not served): the consent signal source. */
package ads.bridge;

import android.content.Context;

public class ConsentTask {
    public final Context context;

    public ConsentTask(Context context) {
        this.context = context;
    }
}
