/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of the context an ad overlay opens from. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class OverlayContextHolder {
    public final Context context;

    public OverlayContextHolder(Context context) {
        this.context = context;
    }
}
