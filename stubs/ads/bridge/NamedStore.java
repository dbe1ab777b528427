/* Stand-in for the Google Mobile Ads SDK internals (not served): a named preference store. */
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;

public class NamedStore {
    public final String name;
    public final SharedPreferences preferences;

    public NamedStore(Context context, String name) {
        this.name = name;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
