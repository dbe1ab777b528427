/* Stand-in for the Google Mobile Ads SDK internals (not served): a collected signal holding one value. */
package ads.bridge;

public class SignalValue<T> {
    public final T value;

    public SignalValue(T value) {
        this.value = value;
    }
}
