/* Stand-in for the Google Mobile Ads SDK internals (not served): an adapter initialization event. */
package ads.bridge;

public class AdapterEvent {
    public final String adapterClassName;
    public final int type;

    public AdapterEvent(String adapterClassName, int type) {
        this.adapterClassName = adapterClassName;
        this.type = type;
    }
}
