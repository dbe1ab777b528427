/* Stand-in for the Google Mobile Ads SDK internals (not served): a JSON signal. */
package ads.bridge;

import org.json.JSONObject;

public class JsonSignal {
    public final JSONObject value;

    public JsonSignal(JSONObject value) {
        this.value = value;
    }
}
