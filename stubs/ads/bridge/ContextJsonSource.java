/* Stand-in for the Google Mobile Ads SDK internals (not served): a source of a JSON value of a context. */
package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

public interface ContextJsonSource {
    JSONObject get(Context context);
}
