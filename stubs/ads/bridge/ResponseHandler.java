/* Stand-in for the Google Mobile Ads SDK internals (not served): handles ad responses. */
package ads.bridge;

public class ResponseHandler {
}
