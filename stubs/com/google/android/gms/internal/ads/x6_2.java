/* Stand-in for the Google Mobile Ads SDK internals (not served): one value of a description (Guava's ToStringHelper value holder). */
package com.google.android.gms.internal.ads;

public class x6_2 {
    public Object a;
    public x6_2 b;

    public x6_2(Object unused) {
    }
}
