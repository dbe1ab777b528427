/* Stand-in for the Google Mobile Ads SDK internals (not served): the controller of a native ad. */
package ads.bridge;

public class NativeAdController {
    public AssetRegistry assets;
}
