/*
 * Pulls the app's fetched settings from the Facebook SDK and rebuilds AdRule's shared set from
 * their JSON rules text. Two CrashShieldHandler layers, one for the class and one for the instance
 * passed in, route any Throwable to the handler instead of out of loadRules. ZalteRoInitTask is
 * the caller that then sets rulesLoaded.
 */
package app.zaltero;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZalteRoLoader {
    public static final ZalteRoLoader INSTANCE = new ZalteRoLoader();
    /**
     * Only ZalteRoInitTask sets this, after a load attempt. Nothing here resets it.
     */
    public static boolean rulesLoaded;

    /**
     * Replaces the shared rule set with rules parsed from the settings' rawAamRules string. Nothing changes
     * when the settings or that string is null.
     */
    public static final void loadRules(ZalteRoLoader zalteRoLoader) {
        if (!CrashShieldHandler.isObjectCrashing(ZalteRoLoader.class)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(zalteRoLoader)) {
                    try {
                        // false means the query does not force a fresh fetch of the settings.
                        FetchedAppSettings settings = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                        if (settings != null) {
                            String rawRulesJson = settings.rawAamRules;
                            if (rawRulesJson != null) {
                                try {
                                    // The set is cleared before parsing, so invalid JSON makes the
                                    // constructor throw with the set already empty, and the old
                                    // rules are gone.
                                    AdRule.getRules().clear();
                                    JSONObject configRoot = new JSONObject(rawRulesJson);
                                    AdRule.parseRules(configRoot);
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, zalteRoLoader);
                    }
                }
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(t, ZalteRoLoader.class);
            }
        }
    }
}
