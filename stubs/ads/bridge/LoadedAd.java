/* Stand-in for the Google Mobile Ads SDK internals (not served): the loaded ad type. */
package ads.bridge;

public interface LoadedAd {
}
