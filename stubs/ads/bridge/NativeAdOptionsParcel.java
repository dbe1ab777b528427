/* Stand-in for the Google Mobile Ads SDK internals (not served): a mediation adapter contract type. */
package ads.bridge;

public class NativeAdOptionsParcel {
}
