/* Stand-in for the Google Mobile Ads SDK internals (not served): a configuration flag (one with Flag). */
package ads.bridge;

public class x_2<T> extends Flag<T> {
    public x_2(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
