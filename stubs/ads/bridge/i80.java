/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal over a list. */
package ads.bridge;

import java.util.ArrayList;

public class i80 {
    public final ArrayList<String> list;

    public i80(f80 source, ArrayList<String> list) {
        this.list = list;
    }
}
