/* Stand-in for the Google Mobile Ads SDK internals (not served): the web view's event sink: sends a named event with its values to the page. */
package ads.bridge;

import java.util.Map;

public interface WebEventTarget {
    void sendEvent(String name, Map values);
}
