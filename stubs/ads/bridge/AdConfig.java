/* Stand-in for the Google Mobile Ads SDK internals (not served): the configuration registry. */
package ads.bridge;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final FlagStore flags = new FlagStore();
}
