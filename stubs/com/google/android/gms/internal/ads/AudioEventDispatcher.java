/* Stand-in for the Google Mobile Ads SDK internals (not served): the audio renderer event dispatcher. */
package com.google.android.gms.internal.ads;

public class AudioEventDispatcher {
    public final Object listener;

    public AudioEventDispatcher(Object listener) {
        this.listener = listener;
    }
}
