/* Stand-in for the Google Mobile Ads SDK internals (not served): a holder of an event source. */
package com.google.android.gms.internal.ads;

public class EventSourceHolder {
    public ValueTriple eventSource;
}
