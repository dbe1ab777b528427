/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a signals bundle. */
package ads.bridge;

public class d70 {
    public final Object c;

    public d70(Object bundle) {
        this.c = bundle;
    }
}
