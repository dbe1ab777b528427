/* Stand-in for the Google Mobile Ads SDK internals (not served): the configuration registry, one with AdConfig (f = its flag store). */
package ads.bridge;

public final class g01 {
    public static final g01 j = new g01();
    public final FlagStore f = AdConfig.instance.flags;
}
