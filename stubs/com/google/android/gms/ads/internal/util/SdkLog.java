/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK log call, over AdLog. */
package com.google.android.gms.ads.internal.util;

import ads.bridge.AdLog;

public final class SdkLog {
    public static void logError(String message, Throwable error) {
        AdLog.logError(message, error);
    }
}
