/* Stand-in for the Google Mobile Ads SDK (not served): the native ad view and its remote delegate. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import ads.bridge.AdViewDelegate;

public class NativeAdView extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();

    public NativeAdView(Context context) {
        super(context);
    }
}
