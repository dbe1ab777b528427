/* Stand-in for the Google Mobile Ads SDK internals (not served): the offline-signal database helper (one with AdDatabaseHelper). */
package ads.bridge;

import android.content.Context;

public class SignalDatabaseHelper extends AdDatabaseHelper {
    public SignalDatabaseHelper(Context context, String name) {
        super(context, name);
    }
}
