/* Stand-in for the Google Mobile Ads SDK internals (not served): the video player listener: told when the player is prepared, and of player errors. */
package com.google.android.gms.internal.ads;

public interface VideoPlayerEventListener extends VideoPlayerListener {
    void onPrepared();

    void onError(String what, String extra);
}
