/* Stand-in for the Google Mobile Ads SDK internals (not served): a native ad's assets; the object is the lock of adChoicesView. */
package ads.bridge;

import android.view.View;

import com.google.android.gms.internal.ads.ValueTriple;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAssets {
    public View adChoicesView;
    public Object adChoicesInfo;
    public View mediaView;
    public VideoHost videoHost;
    public final List<AdImage> images = new ArrayList<>();

    public Object getAdChoicesInfo() {
        return adChoicesInfo;
    }

    public AdImage getFirstImage() {
        return images.isEmpty() ? null : images.get(0);
    }

    public VideoHost getVideoHost() {
        return videoHost;
    }

    public interface VideoHost {
        void whenReady(ValueTriple task);
    }
}
