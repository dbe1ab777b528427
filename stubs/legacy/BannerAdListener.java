/* Stand-in for the legacy Google Mobile Ads mediation API (not served): the banner listener. */
package legacy;

public interface BannerAdListener {
}
