/* Stand-in for the Google Mobile Ads SDK (not served): a custom rendered ad. */
package com.google.android.gms.ads.doubleclick;

import android.view.View;

public interface CustomRenderedAd {
    String getBaseUrl();

    String getContent();

    void onAdRendered(View view);

    void recordClick();

    void recordImpression();
}
