/* Stand-in for the Google Mobile Ads SDK internals (not served): the offline-signal database helper (one with AdDatabaseHelper). */
package ads.bridge;

import android.content.Context;

public class s20 extends AdDatabaseHelper {
    public s20(Context context, String name) {
        super(context, name);
    }
}
