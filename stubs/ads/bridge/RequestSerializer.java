/* Stand-in for the Google Mobile Ads SDK internals (not served): the JS engine request serializer. */
package ads.bridge;

import org.json.JSONObject;

public interface RequestSerializer {
    JSONObject serialize(Object data);
}
