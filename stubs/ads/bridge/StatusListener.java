/* Stand-in for the Google Mobile Ads SDK internals (not served): hears status events. */
package ads.bridge;

public interface StatusListener {
    void onStatus(StatusEvent event);
}
