/* Stand-in for the Google Mobile Ads SDK internals (not served): a signal source holding a computed value. */
package ads.bridge;

public class ValueTask {
    public final Object value;

    public ValueTask(Object value) {
        this.value = value;
    }
}
