/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad network logger and its debug-logging state. */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class NetworkLogger {
    public static final Object lock = new Object();
    /** Whether debugLoggingEnabled is known. */
    public static boolean debugLoggingKnown;
    /** Whether debug logging is on. */
    public static boolean debugLoggingEnabled;
    public final List<String> lines = new ArrayList<>();

    public void logResponseBody(String line) {
        lines.add(line);
    }
}
