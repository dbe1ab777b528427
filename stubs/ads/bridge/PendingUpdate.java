/* Stand-in for the Google Mobile Ads SDK internals (not served): an update waiting to be applied. */
package ads.bridge;

public class PendingUpdate {
}
