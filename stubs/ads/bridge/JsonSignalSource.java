/* Stand-in for the Google Mobile Ads SDK internals (not served): a source that writes its signals into JSON. */
package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

public interface JsonSignalSource {
    void collect(Context context, String key, JSONObject out);
}
