/* Stand-in for the Google Mobile Ads SDK internals (not served): a video player's listener. */
package com.google.android.gms.internal.ads;

public interface VideoPlayerListener {
}
