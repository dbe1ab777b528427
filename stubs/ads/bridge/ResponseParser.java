/* Stand-in for the Google Mobile Ads SDK internals (not served): the JS engine response parser. */
package ads.bridge;

import org.json.JSONObject;

public interface ResponseParser {
    Object parse(JSONObject object);
}
