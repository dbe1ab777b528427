/* Stand-in for the Google Mobile Ads SDK internals (not served): tells whether the SDK runs on an emulator. */
package com.google.android.gms.ads.internal.util;

import android.os.Build;

public class RuntimeInfo {
    /** The current time, stamped on device info. */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") || Build.MODEL.contains("Emulator");
    }
}
