/* Stand-in for the Google Mobile Ads SDK internals (not served): the configuration registry, one with AdConfig (flags = its flag store). */
package ads.bridge;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final FlagStore flags = AdConfig.instance.flags;
}
