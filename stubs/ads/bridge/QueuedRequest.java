/* Stand-in for the Google Mobile Ads SDK internals (not served): a request waiting in a dispatcher queue. */
package ads.bridge;

public class QueuedRequest {
}
