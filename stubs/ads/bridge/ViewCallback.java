/* Stand-in for the Google Mobile Ads SDK internals (not served): the native ad view as the SDK sees it. */
package ads.bridge;

import android.view.View;
import android.widget.FrameLayout;

import wrapper.ObjectWrapper;

public interface ViewCallback {
    View findView(String assetName);

    View getView();

    FrameLayout getContainer();

    void registerView(String assetName, View view, boolean clickable);

    String getAssetName();

    ObjectWrapper getScaleTypeHandle();
}
