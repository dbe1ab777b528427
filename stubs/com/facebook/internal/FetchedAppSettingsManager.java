/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): FetchedAppSettingsManager, reading the settings kept from the last fetch (it fetches nothing). */
package com.facebook.internal;

import android.content.Context;

import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchedAppSettingsManager {
    public static final String PREFS = "com.facebook.internal.preferences.APP_SETTINGS";
    public static final String KEY = "com.facebook.internal.APP_SETTINGS.";

    /** The stored settings of that app id, or null when none are stored. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        String json = FacebookSdk.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY + applicationId, null);
        if (json == null) {
            return null;
        }
        try {
            return new FetchedAppSettings(new JSONObject(json).optString("aam_rules", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
