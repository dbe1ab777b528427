/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad's MediaPlayer-backed video player. */
package ads.bridge;

import com.google.android.gms.internal.ads.VideoPlayerListener;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayer {
    /** Player state numbers by name. */
    public static final Map<Integer, String> STATE_NAMES = new HashMap<>();
    public WebEventTarget eventTarget;
    public Integer bitrate;
    public VideoPlayerListener listener;
}
