/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad overlay and the ad web view it shows. */
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.a1_2;

public class AdOverlay {
    public a1_2 webView;
}
