/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad that can be destroyed. */
package ads.bridge;

public interface DisposableAd {
    void destroy();
}
