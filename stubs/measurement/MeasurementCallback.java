/* Stand-in for the Firebase measurement internals (not served): the callback of a measurement network request. */
package measurement;

import java.util.Map;

public interface MeasurementCallback {
    void onNetworkResponse(String name, int statusCode, Throwable error, byte[] responseData, Map responseHeaders);
}
