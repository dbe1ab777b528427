/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a signals bundle. */
package ads.bridge;

public class BundleHolder {
    public final Object bundle;

    public BundleHolder(Object bundle) {
        this.bundle = bundle;
    }
}
