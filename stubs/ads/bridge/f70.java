/* Stand-in for the Google Mobile Ads SDK internals (not served): a string signal with its kind. */
package ads.bridge;

public class f70 {
    public final String value;

    public f70(String value, int kind) {
        this.value = value;
    }
}
