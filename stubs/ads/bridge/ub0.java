/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a request value. */
package ads.bridge;

public class ub0 {
    public final vz0 j;

    public ub0(vz0 value) {
        this.j = value;
    }
}
