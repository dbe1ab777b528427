/* Stand-in for the Google Mobile Ads SDK internals (not served): hears playback changes. */
package ads.bridge;

public interface PlaybackListener {
    void onPlaybackChanged(boolean active, long timestamp);
}
