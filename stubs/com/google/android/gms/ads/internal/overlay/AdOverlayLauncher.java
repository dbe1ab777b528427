/* Stand-in for the Google Mobile Ads SDK internals (not served): opens the full-screen ad overlay (the stand-in's AdActivity). */
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdActivity;

public class AdOverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel info, boolean newTask) {
        Intent intent = new Intent(context, AdActivity.class).putExtra(AdActivity.EXTRA_UNIT_ID, info.adUnitId);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
