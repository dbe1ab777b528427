/* Stand-in for the Google Mobile Ads SDK internals (not served): an adapter initialization event. */
package ads.bridge;

public class AdapterEvent {
    public AdapterEvent(String adapterClassName, int type) {
    }
}
