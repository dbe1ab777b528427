/* Stand-in for the Google Mobile Ads SDK internals (not served): the audio renderer event dispatcher. */
package com.google.android.gms.internal.ads;

public class g_2 {
    public final Object g;

    public g_2(Object g) {
        this.g = g;
    }
}
