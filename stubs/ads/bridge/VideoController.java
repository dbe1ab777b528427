/* Stand-in for the Google Mobile Ads SDK internals (not served): the video controller with its playback listener. */
package ads.bridge;

public class VideoController {
    public PlaybackListener playbackListener;
}
