/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of an event dispatcher and a playback event target. */
package com.google.android.gms.internal.ads;

import ads.bridge.EventDispatcher;
import ads.bridge.PlaybackEventTarget;

public class ForwardDispatcherHolder {
    public EventDispatcher dispatcher;
    public PlaybackEventTarget target;
}
