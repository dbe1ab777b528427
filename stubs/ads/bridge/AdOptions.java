/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad options of a request. */
package ads.bridge;

public class AdOptions {
}
