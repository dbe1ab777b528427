/* Stand-in for the Google Mobile Ads SDK internals (not served): a video player adapter with its event listener. */
package ads.bridge;

import com.google.android.gms.internal.ads.VideoPlayerListener;

public class VideoPlayerAdapter {
    public VideoPlayerListener eventListener;
}
