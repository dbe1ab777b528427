/* Stand-in for the Google Mobile Ads SDK internals (not served): a player holder that sends playback events to its target. */
package com.google.android.gms.internal.ads;

import ads.bridge.PlaybackEventTarget;

public class f5_2 {
    public final PlaybackEventTarget d;

    public f5_2(PlaybackEventTarget d) {
        this.d = d;
    }
}
