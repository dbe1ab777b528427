/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's own MediaContent, holding the remote media content. */
package ads.bridge;

import com.google.android.gms.ads.MediaContent;

public final class NativeMediaContent implements MediaContent {
    public final Object content;

    public NativeMediaContent(Object content) {
        this.content = content;
    }
}
