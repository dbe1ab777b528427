/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of an event dispatcher. */
package com.google.android.gms.internal.ads;

import ads.bridge.EventDispatcher;

public class DelegateDispatcherHolder {
    public EventDispatcher dispatcher;
}
