/* Stand-in for the Google Mobile Ads SDK internals (not served): the native ad attribution parser. */
package ads.bridge;

import android.graphics.Color;

import org.json.JSONObject;

public class AttributionParser {
    public AdChoicesOptions adOptions;

    public AttributionParser(AdChoicesOptions adOptions) {
        this.adOptions = adOptions;
    }

    /** The colour written as "#RRGGBB" under key, or null when it is missing or not a colour. */
    public static Integer parseColor(JSONObject json, String key) {
        String value = json.optString(key, null);
        if (value == null) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
