/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view's client. */
package ads.bridge;

public interface WebClient {
}
