/* Stand-in for the Google Mobile Ads SDK internals (not served): a request for offline signals. */
package ads.bridge;

public class SignalRequest {
}
