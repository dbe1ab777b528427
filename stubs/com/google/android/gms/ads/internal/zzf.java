/* Stand-in for the Google Mobile Ads SDK internals (not served): the owner of the CSI reporter. */
package com.google.android.gms.ads.internal;

import ads.bridge.LatencyReporter;

public class zzf {
    public final LatencyReporter latencyReporter;

    public zzf(LatencyReporter reporter) {
        this.latencyReporter = reporter;
    }
}
