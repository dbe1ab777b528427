/* Stand-in for the Google Mobile Ads SDK internals (not served): dispatches events to an ad's listeners. */
package ads.bridge;

public interface EventDispatcher {
    void dispatch(AdEvent event);
}
