/* Stand-in for the Google Mobile Ads SDK internals (not served): the source of a list signal. */
package ads.bridge;

import java.util.ArrayList;

public class ListSignalSource {
    public final Config config = new Config();

    public static class Config {
        public ArrayList<String> list;
    }
}
