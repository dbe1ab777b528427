/* Stand-in for the Google Mobile Ads SDK (not served): plain, fetches nothing; a load succeeds with an ad that carries its unit id. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final Context context;
    private final String adUnitId;
    private final AdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String adUnitId, AdListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** The stand-in's headline is the unit id it was loaded for. */
    public String getHeadline() {
        return destroyed ? null : adUnitId;
    }

    /** A click on the rendered ad opens the ad screen and reports it to the loader's listener. */
    public void performClick(Bundle clickData) {
        if (destroyed) {
            return;
        }
        context.startActivity(new Intent(context, AdActivity.class)
                .putExtra(AdActivity.EXTRA_UNIT_ID, adUnitId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
