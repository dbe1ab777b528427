/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK log call, over AdLog. */
package com.google.android.gms.ads.internal.util;

import ads.bridge.AdLog;

public final class zzd {
    public static void zza(String message, Throwable error) {
        AdLog.logError(message, error);
    }
}
