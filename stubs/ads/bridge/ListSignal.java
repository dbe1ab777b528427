/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal over a list. */
package ads.bridge;

import java.util.ArrayList;

public class ListSignal {
    public final ArrayList<String> list;

    public ListSignal(ListSignalSource source, ArrayList<String> list) {
        this.list = list;
    }
}
