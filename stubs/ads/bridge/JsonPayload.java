/* Stand-in for the Google Mobile Ads SDK internals (not served): a value that writes itself into the request log. */
package ads.bridge;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonPayload {
    void writeJson(JsonWriter writer) throws IOException;
}
