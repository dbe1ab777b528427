/* Stand-in for the Google Mobile Ads SDK internals (not served): the listener of an ad web view's events. */
package ads.bridge;

public interface ViewEventListener {
}
