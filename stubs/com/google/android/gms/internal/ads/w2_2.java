/* Stand-in for the Google Mobile Ads SDK internals (not served): the asset names of a native ad's media view. */
package com.google.android.gms.internal.ads;

public final class w2_2 {
    public static final String[] s = {"3010", "2011"};

    private w2_2() {
    }
}
