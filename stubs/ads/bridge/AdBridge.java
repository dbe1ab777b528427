/* Stand-in for the Google Mobile Ads SDK internals (not served): the media-content callback of a native ad view. */
package ads.bridge;

import com.google.android.gms.ads.MediaContent;

public interface AdBridge {
    void setMediaContent(MediaContent mediaContent);
}
