/* Stand-in for the Google Mobile Ads SDK internals (not served): device utilities and the user-agent holder. */
package com.google.android.gms.ads.internal.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

public class DeviceUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Object userAgentLock = new Object();
    public String userAgent;
    /** Whether the user is present (unlocked, screen on). */
    public boolean userPresent;

    /** The query parameters of an uri. */
    public static Map<String, String> queryParameters(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** The default user agent of the runtime. */
    public static String defaultUserAgent() {
        return System.getProperty("http.agent");
    }

    /** The stored IAB TCF consent string, or null. */
    public static String tcfConsentString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null);
    }

    /** The stored IAB US privacy string, or null. */
    public static String usPrivacyString(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABUSPrivacy_String", null);
    }

    /** Whether the keyguard is locked. */
    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    /** The ringer mode, or -1 without an audio service. */
    public static int ringerMode(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? -1 : audio.getRingerMode();
    }

    /** Whether the permission is granted to this app. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the screen is on. */
    public static boolean isScreenOn(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }
}
