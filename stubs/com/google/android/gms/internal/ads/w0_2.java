/* Stand-in for the Google Mobile Ads SDK internals (not served): the event listener of a video player. */
package com.google.android.gms.internal.ads;

public interface w0_2 {
}
