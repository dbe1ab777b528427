/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad request. */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class AdRequestInfo {
    public String h;
    public Bundle n;
    /** The signals bundle and the request fields, in constructor order. */
    public Object[] fields;

    public AdRequestInfo() {
    }

    public AdRequestInfo(Bundle signals, Object b, Object c, Object d, Object e, Object f, Object g, String h, Object i, Object j) {
        this.h = h;
        this.fields = new Object[] {signals, b, c, d, e, f, g, h, i, j};
    }
}
