/* Stand-in for the Google Mobile Ads SDK internals (not served): a playback event. */
package ads.bridge;

public class PlaybackEvent {
}
