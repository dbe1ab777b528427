/* Stand-in for the Google Mobile Ads SDK internals (not served): a string signal with its kind. */
package ads.bridge;

public class p80 {
    public final String value;

    public p80(String value, int kind) {
        this.value = value;
    }
}
