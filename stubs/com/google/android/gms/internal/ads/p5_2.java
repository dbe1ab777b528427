/* Stand-in for the Google Mobile Ads SDK internals (not served): a renderer holder that sends playback events to its target. */
package com.google.android.gms.internal.ads;

import ads.bridge.PlaybackEventTarget;

public class p5_2 {
    public final PlaybackEventTarget e;

    public p5_2(PlaybackEventTarget e) {
        this.e = e;
    }
}
