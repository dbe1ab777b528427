/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad response. */
package ads.bridge;

public class AdResponse {
}
