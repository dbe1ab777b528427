/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of three values. */
package com.google.android.gms.internal.ads;

public class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object f, Object g, Object h) {
        this.first = f;
        this.second = g;
        this.third = h;
    }
}
