/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad network logger and its debug-logging state. */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class ci {
    public static final Object b = new Object();
    /** Whether d is known. */
    public static boolean c;
    /** Whether debug logging is on. */
    public static boolean d;
    public final List<String> lines = new ArrayList<>();

    public void f(String line) {
        lines.add(line);
    }
}
