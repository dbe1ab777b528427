/* Stand-in for the Google Mobile Ads SDK internals (not served): the sink of an ad's images, building its report message under lock i. */
package com.google.android.gms.internal.ads;

public class k0_2 {
    public final Object i = new Object();
    public final nd.b_2 a;

    public k0_2(nd.b_2 a) {
        this.a = a;
    }
}
