/* Stand-in for the Google Mobile Ads SDK internals (not served): records the status of ad responses. */
package ads.bridge;

import java.util.regex.Pattern;

public class ResponseStatusCallback {
    public static final Pattern statusPattern = Pattern.compile("Response status code: (\\d+)");
    public final StatusTracker tracker;

    public ResponseStatusCallback(StatusTracker tracker) {
        this.tracker = tracker;
    }
}
