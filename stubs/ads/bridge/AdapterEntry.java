/* Stand-in for the Google Mobile Ads SDK internals (not served): a mediation adapter with its listener. */
package ads.bridge;

public class AdapterEntry {
    public final Object adapter;
    public final Object listener;

    public AdapterEntry(Object adapter, Object listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
