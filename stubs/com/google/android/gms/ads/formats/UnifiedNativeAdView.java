/* Stand-in for the Google Mobile Ads SDK (not served): the older native ad view and its remote delegate. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

import ads.bridge.AdViewDelegate;

public class UnifiedNativeAdView extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();

    public UnifiedNativeAdView(Context context) {
        super(context);
    }
}
