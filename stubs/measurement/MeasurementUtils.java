/* Stand-in for the Firebase measurement internals (not served): the utilities component; it stores an accepted deferred deep link. */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementUtils extends ServiceComponent {
    public static final String PREFS = "google.analytics.deferred.deeplink.prefs";

    public MeasurementUtils(MeasurementService service) {
        super(service);
    }

    /** Stores the link and its timestamp; true when they were written. */
    public boolean acceptDeepLink(String deepLink, double timestamp) {
        SharedPreferences.Editor editor = service.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString("deeplink", deepLink);
        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
        return editor.commit();
    }
}
