/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of the context an ad overlay opens from. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzaqa {
    public final Context a;

    public zzaqa(Context a) {
        this.a = a;
    }
}
