/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's singletons. */
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.CacheClient;
import com.google.android.gms.internal.ads.SdkState;

public final class SdkServices {
    public static CacheClient cacheClient = new CacheClient();
    public static SdkState sdkState = new SdkState(null, null);
    public static Context context;
    public static AppVolume appVolume = new AppVolume();
    public static com.google.android.gms.internal.ads.RemoteClient remoteIdClient = new com.google.android.gms.internal.ads.RemoteClient();

    public static AppVolume getAppVolume() {
        return appVolume;
    }

    public static com.google.android.gms.internal.ads.RemoteClient getRemoteIdClient() {
        return remoteIdClient;
    }

    public static CacheClient getCacheClient() {
        return cacheClient;
    }

    public static com.google.android.gms.ads.internal.util.RuntimeInfo getRuntimeInfo() {
        return new com.google.android.gms.ads.internal.util.RuntimeInfo();
    }

    public static SdkState getSdkState() {
        return sdkState;
    }

    public static Clock getClock() {
        return new Clock();
    }

    public static ContextHolder getContextHolder() {
        return new ContextHolder();
    }

    /** The app volume and mute setting given to the SDK. */
    public static class AppVolume {
        public float volume = 1f;
        public boolean muted;

        public float getVolume() {
            return volume;
        }

        public boolean isMuted() {
            return muted;
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static class ContextHolder {
        public Context getContext() {
            return context;
        }
    }
}
