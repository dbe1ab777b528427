/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view; it counts the overlay notices (f0) it got. */
package com.google.android.gms.internal.ads;

public class a1_2 {
    public int notices;

    public void f0() {
        notices++;
    }
}
