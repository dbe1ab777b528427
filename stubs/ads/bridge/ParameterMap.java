/* Stand-in for the Google Mobile Ads SDK internals (not served): the request parameters by name. */
package ads.bridge;

import java.util.HashMap;

public class ParameterMap extends HashMap<String, ParameterValue> {
}
