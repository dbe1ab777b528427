/* Stand-in for the Google Mobile Ads SDK internals (not served): the debug-logging check. */
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import ads.bridge.NetworkLogger;

public final class DebugLogging {
    /** Re-reads whether ad debug logging is on (the app is debuggable) unless it is known. */
    public static void refreshEnablement(Context context) {
        synchronized (NetworkLogger.lock) {
            if (!NetworkLogger.debugLoggingKnown) {
                NetworkLogger.debugLoggingEnabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                NetworkLogger.debugLoggingKnown = true;
            }
        }
    }
}
