/* Stand-in for the Google Mobile Ads SDK internals (not served): the sink of an ad's images, building its report message under its lock; pendingFutures holds the pending signal futures. */
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdReporter {
    public static final Set<Object> pendingFutures = ConcurrentHashMap.newKeySet();
    public final Object lock = new Object();
    public final GeneratedMessageLite.Builder reportBuilder;

    public AdReporter(GeneratedMessageLite.Builder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }
}
