/* Stand-in for the Google Mobile Ads SDK internals (not served): lays out a native ad's AdChoices badge and media. */
package ads.bridge;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public class OverlayFactory {
    public Options options;
    public final NativeAdAssets assets = new NativeAdAssets();
    public AdChoicesOptions adChoicesOptions;
    public Executor executor;
    public ImageSource imageSource;
    /** The media container handed over by the deferred layout step. */
    public ViewGroup mediaContainer;

    /** Placement 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public static void applyPlacement(RelativeLayout.LayoutParams params, int placement) {
        params.addRule(placement == 2 || placement == 3 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(placement == 0 || placement == 3 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }

    /** Puts the ad's media view into the container; false when the ad has none. */
    public boolean tryAttachMedia(ViewGroup container) {
        if (assets.mediaView == null) {
            return false;
        }
        container.removeAllViews();
        container.addView(assets.mediaView);
        return true;
    }

    public interface Options {
        boolean supportsCustomAdChoices();

        boolean supportsAssetAdChoices();
    }

    public interface ImageSource {
        MainImage getMainImage();
    }
}
