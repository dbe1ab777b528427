/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of three values. */
package com.google.android.gms.internal.ads;

public class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
