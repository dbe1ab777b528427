/* Stand-in for the Google Mobile Ads SDK internals (not served): dispatches events to an ad's listeners, and named events with their values. */
package ads.bridge;

import java.util.Map;

public interface EventDispatcher {
    void dispatch(AdEvent event);

    void dispatchEvent(String name, Map values);
}
