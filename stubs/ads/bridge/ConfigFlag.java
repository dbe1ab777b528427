/* Stand-in for the Google Mobile Ads SDK internals (not served): a configuration flag (one with Flag). */
package ads.bridge;

public class ConfigFlag<T> extends Flag<T> {
    public ConfigFlag(String key, T defaultValue) {
        super(key, defaultValue);
    }
}
