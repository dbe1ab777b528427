/* Stand-in for the Google Mobile Ads SDK internals (not served): sends messages to the ad web view. */
package ads.bridge;

import org.json.JSONObject;

public interface JsBridge {
    void sendMessage(String name, JSONObject message);
}
