/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of three values. */
package com.google.android.gms.internal.ads;

public class a0_2 {
    public final Object f;
    public final Object g;
    public final Object h;

    public a0_2(Object f, Object g, Object h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
