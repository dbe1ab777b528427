/* Stand-in for the Google Mobile Ads SDK internals (not served): dispatches events to the ad web view. */
package ads.bridge;

public interface WebViewEventDispatcher extends EventDispatcher {
}
