/* Stand-in for the Google Mobile Ads SDK internals (not served): stores offline signals by request. */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import ads.bridge.OfflineSignalResult;
import ads.bridge.SignalRequest;
import ads.bridge.SignalSink;

public class OfflineSignalStore implements SignalSink {
    public final Map<SignalRequest, OfflineSignalResult> stored = new HashMap<>();

    public void store(SignalRequest request, OfflineSignalResult result) {
        stored.put(request, result);
    }
}
