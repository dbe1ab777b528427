/* Stand-in for the Google Mobile Ads SDK internals (not served): a status change. */
package ads.bridge;

public class StatusEvent {
}
