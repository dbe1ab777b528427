/* Stand-in for the Google Mobile Ads SDK internals (not served): the video player listener told when the player is prepared. */
package com.google.android.gms.internal.ads;

public interface x0_2 extends w0_2 {
    void i();
}
