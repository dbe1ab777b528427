/* Stand-in for the Google Mobile Ads SDK internals (not served): the source of a list signal. */
package ads.bridge;

import java.util.ArrayList;

public class f80 {
    public final Config b = new Config();

    public static class Config {
        public ArrayList<String> g;
    }
}
