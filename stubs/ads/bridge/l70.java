/* Stand-in for the Google Mobile Ads SDK internals (not served): a signal of a request value and its ad options. */
package ads.bridge;

public class l70 {
    public final vz0 value;

    public l70(vz0 value, gi options) {
        this.value = value;
    }
}
