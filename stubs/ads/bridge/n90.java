/* Stand-in for the Google Mobile Ads SDK internals (not served): a JSON signal. */
package ads.bridge;

import org.json.JSONObject;

public class n90 {
    public final JSONObject value;

    public n90(JSONObject value) {
        this.value = value;
    }
}
