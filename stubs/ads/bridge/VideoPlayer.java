/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad's MediaPlayer-backed video player. */
package ads.bridge;

import com.google.android.gms.internal.ads.VideoPlayerListener;

public class VideoPlayer {
    public WebEventTarget eventTarget;
    public Integer bitrate;
    public VideoPlayerListener listener;
}
