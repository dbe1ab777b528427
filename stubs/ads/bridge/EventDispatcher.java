/* Stand-in for the Google Mobile Ads SDK internals (not served): dispatches named events with their values. */
package ads.bridge;

import java.util.Map;

public interface EventDispatcher {
    void dispatchEvent(String name, Map values);
}
