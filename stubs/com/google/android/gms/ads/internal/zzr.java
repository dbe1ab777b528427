/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's singletons. */
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.r0_2;

public final class zzr {
    public static bg cacheClient = new bg();
    public static r0_2 reporter = new r0_2(null, null);
    public static zzj util = new zzj();
    public static Context context;
    public static AppVolume appVolume = new AppVolume();
    public static com.google.android.gms.internal.ads.x_2 remoteIdClient = new com.google.android.gms.internal.ads.x_2();

    public static AppVolume zzkw() {
        return appVolume;
    }

    public static com.google.android.gms.internal.ads.x_2 zzlg() {
        return remoteIdClient;
    }

    public static zzm overlays = new zzm();

    public static zzm zzkq() {
        return overlays;
    }

    public static bg zzkx() {
        return cacheClient;
    }

    public static zzj zzkr() {
        return util;
    }

    public static com.google.android.gms.ads.internal.util.zzr zzkt() {
        return new com.google.android.gms.ads.internal.util.zzr();
    }

    public static r0_2 zzkv() {
        return reporter;
    }

    public static Clock zzky() {
        return new Clock();
    }

    public static ContextHolder zzku() {
        return new ContextHolder();
    }

    /** The app volume and mute setting given to the SDK. */
    public static class AppVolume {
        public float volume = 1f;
        public boolean muted;

        public float zzra() {
            return volume;
        }

        public boolean zzrb() {
            return muted;
        }
    }

    public static class Clock {
        public long c() {
            return System.currentTimeMillis();
        }
    }

    public static class ContextHolder {
        public Context b() {
            return context;
        }
    }
}
