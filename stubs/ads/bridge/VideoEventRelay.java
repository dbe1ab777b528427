/* Stand-in for the Google Mobile Ads SDK internals (not served): relays video renderer events to its listener. */
package ads.bridge;

public class VideoEventRelay {
    public Object listener;
}
