/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): AppEventsLogger's anonymous device id, made once and kept in the app's preferences. */
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AppEventsLogger {
    private static String anonymousAppDeviceGUID;

    public static synchronized String getAnonymousAppDeviceGUID(Context context) {
        if (anonymousAppDeviceGUID == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
            anonymousAppDeviceGUID = prefs.getString("anonymousAppDeviceGUID", null);
            if (anonymousAppDeviceGUID == null) {
                anonymousAppDeviceGUID = "XZ" + UUID.randomUUID();
                prefs.edit().putString("anonymousAppDeviceGUID", anonymousAppDeviceGUID).apply();
            }
        }
        return anonymousAppDeviceGUID;
    }
}
