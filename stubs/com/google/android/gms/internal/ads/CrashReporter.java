/* Stand-in for the Google Mobile Ads SDK internals (not served): builds the crash reporter for a context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CrashReporter {
    /** The reports of every reporter, as one list. */
    public static final List<String> reports = new ArrayList<>();

    public static CrashReporter forContext(Context context, Object versionInfo) {
        return new CrashReporter();
    }

    public void reportFailure(Throwable t, String tag) {
        synchronized (reports) {
            reports.add(tag + ": " + t);
        }
    }
}
