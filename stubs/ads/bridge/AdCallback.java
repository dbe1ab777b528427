/* Stand-in for the Google Mobile Ads SDK internals (not served): the image scale type callback of a media view. */
package ads.bridge;

import android.widget.ImageView;

public interface AdCallback {
    void setScaleType(ImageView.ScaleType scaleType);
}
