/* Stand-in for the Google Mobile Ads SDK internals (not served): a configuration flag with its default value (one name for Flag / ConfigFlag). */
package ads.bridge;

public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
