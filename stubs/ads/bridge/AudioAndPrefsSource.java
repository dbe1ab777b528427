/* Stand-in for the Google Mobile Ads SDK internals (not served): the source of the audio and shared-preference signals. */
package ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.Map;

import org.json.JSONArray;

public class AudioAndPrefsSource {
    public final Context context;

    public AudioAndPrefsSource(Context context) {
        this.context = context;
    }

    /** The values of the listed default shared-preference keys that are set, as a bundle. */
    public static Bundle sharedPrefsBundle(Context context, JSONArray keys) {
        Map<String, ?> prefs = PreferenceManager.getDefaultSharedPreferences(context).getAll();
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            if (prefs.containsKey(key)) {
                bundle.putString(key, String.valueOf(prefs.get(key)));
            }
        }
        return bundle;
    }
}
