/* Stand-in for the Google Mobile Ads SDK internals (not served): receives playback events. */
package ads.bridge;

public interface PlaybackEventTarget {
    void onPlaybackEvent(PlaybackEvent event);
}
