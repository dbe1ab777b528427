/* Stand-in for the Google Mobile Ads SDK internals (not served): the native ad view as the SDK sees it. */
package ads.bridge;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ViewCallback {
    View findView(String assetName);

    View getView();

    FrameLayout getContainer();

    void registerView(String assetName, View view, boolean clickable);

    String getAssetName();

    IObjectWrapper getScaleTypeHandle();
}
