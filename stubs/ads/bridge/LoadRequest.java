/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad load request. */
package ads.bridge;

public class LoadRequest {
}
