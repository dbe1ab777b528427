/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad request. */
package com.google.android.gms.internal.ads;

public class h0_2 {
    public String h;
    public android.os.Bundle n;
}
