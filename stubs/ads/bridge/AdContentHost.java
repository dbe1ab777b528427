/* Stand-in for the Google Mobile Ads SDK internals (not served): the host of an ad content. */
package ads.bridge;

public class AdContentHost {
}
