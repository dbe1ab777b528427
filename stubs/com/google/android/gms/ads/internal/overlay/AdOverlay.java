/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad overlay and the ad web view it shows. */
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.internal.ads.AdWebView;

public class AdOverlay {
    public AdWebView webView;
}
