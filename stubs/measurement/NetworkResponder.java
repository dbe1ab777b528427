/* Stand-in for the Firebase measurement internals (not served): a receiver of measurement network responses. */
package measurement;

import java.util.Map;

public interface NetworkResponder {
    void onResponse(String name, int statusCode, Throwable error, byte[] responseData, Map responseHeaders);
}
