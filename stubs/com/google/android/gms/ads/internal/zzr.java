/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's singletons. */
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.DeviceUtil;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.r0_2;

public final class zzr {
    public static bg cacheClient = new bg();
    public static r0_2 reporter = new r0_2(null, null);
    public static DeviceUtil util = new DeviceUtil();
    public static Context context;
    public static AppVolume appVolume = new AppVolume();
    public static com.google.android.gms.internal.ads.RemoteClient remoteIdClient = new com.google.android.gms.internal.ads.RemoteClient();

    public static AppVolume zzkw() {
        return appVolume;
    }

    public static com.google.android.gms.internal.ads.RemoteClient zzlg() {
        return remoteIdClient;
    }

    public static zzm overlays = new zzm();

    public static zzm zzkq() {
        return overlays;
    }

    public static bg zzkx() {
        return cacheClient;
    }

    public static DeviceUtil zzkr() {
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
