/* Stand-in for the Google Mobile Ads SDK internals (not served): a string signal with its kind. */
package ads.bridge;

public class JsonArraySignal {
    public final String value;

    public JsonArraySignal(String value, int kind) {
        this.value = value;
    }
}
