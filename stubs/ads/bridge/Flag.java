/* Stand-in for the Google Mobile Ads SDK internals (not served): a configuration flag with its default value. */
package ads.bridge;

public class Flag<T> {
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
