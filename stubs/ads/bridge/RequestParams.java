/* Stand-in for the Google Mobile Ads SDK internals (not served): the parameters of an ad request. */
package ads.bridge;

public class RequestParams {
}
