/* Stand-in for the Google Mobile Ads SDK internals (not served): a player holder that sends playback events to its target. */
package com.google.android.gms.internal.ads;

import ads.bridge.PlaybackEventTarget;

public class PlaybackTargetHolder {
    public final PlaybackEventTarget target;

    public PlaybackTargetHolder(PlaybackEventTarget target) {
        this.target = target;
    }
}
