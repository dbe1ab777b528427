/* Stand-in for the legacy Google Mobile Ads mediation API (not served): the interstitial listener. */
package legacy;

public interface InterstitialAdListener {
}
