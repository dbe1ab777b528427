/* Stand-in for the Google Mobile Ads SDK internals (not served): a request value. */
package ads.bridge;

public class RequestValue {
}
