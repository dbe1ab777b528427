/* Stand-in for the Google Mobile Ads SDK internals (not served): per-ad-unit and global settings, loaded lazily from JSON. */
package ads.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdUnitSettings {
    public boolean loaded;
    public final Map<String, Map<String, JSONObject>> settings = new HashMap<>();
    /** Fallback keys by ad unit id, read by AdUnitKeys.findFallbackKey. */
    public final Map<String, String> fallbackKeys;
    public JSONObject globalSettings;
    private final String json;

    public AdUnitSettings(String json, Map<String, String> fallbackKeys, JSONObject globalSettings) {
        this.json = json;
        this.fallbackKeys = fallbackKeys;
        this.globalSettings = globalSettings;
    }

    /** Reads {key: {adUnitId: settings}} from the JSON text. */
    public void load() {
        try {
            JSONObject all = new JSONObject(json);
            for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject units = all.getJSONObject(key);
                Map<String, JSONObject> map = new HashMap<>();
                for (Iterator<String> ids = units.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    map.put(id, units.getJSONObject(id));
                }
                settings.put(key, map);
            }
        } catch (org.json.JSONException ignored) {
        }
        loaded = true;
    }
}
