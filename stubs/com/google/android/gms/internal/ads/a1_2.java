/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view. */
package com.google.android.gms.internal.ads;

public interface a1_2 {
    void f0();
}
