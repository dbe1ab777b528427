/*
 * Checks that ZalteRoInitTask loads the aam_rules from the cached app settings only when ad
 * tracking is not limited. The settings are saved in shared preferences under the key for app1.
 * The task then runs three times: with tracking limited nothing loads, with it allowed one rule
 * loads, and after broken rules are saved the rule set is empty again.
 */
package app.zaltero;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import com.facebook.FacebookSdk;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZalteRoInitTaskTest {
    @Test
    public void loadsRulesUnlessTrackingIsLimited() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The SDK reads this context and app id; the same id also forms the settings key in
        // saveSettings.
        FacebookSdk.applicationContext = context;
        FacebookSdk.applicationId = "app1";
        // Only "em" has a key list; "ph" has none and "fn" is not an object, and the single rule
        // loaded is em.
        String rules = "{\"em\":{\"k\":\"email,e-mail\",\"v\":\"x\"},\"ph\":{\"v\":\"y\"},\"fn\":\"z\"}";
        saveSettings(context, new JSONObject().put("aam_rules", rules));
        Settings.Secure.putInt(context.getContentResolver(), "limit_ad_tracking", 1);
        ZalteRoInitTask.INSTANCE.run();
        assertFalse(ZalteRoLoader.rulesLoaded);
        assertTrue(AdRule.getRules().isEmpty());

        Settings.Secure.putInt(context.getContentResolver(), "limit_ad_tracking", 0);
        ZalteRoInitTask.INSTANCE.run();
        assertTrue(ZalteRoLoader.rulesLoaded);
        assertEquals(1, AdRule.getRules().size());
        AdRule rule = (AdRule) AdRule.getRules().iterator().next();
        assertEquals("em", rule.getKey());
        assertEquals(Arrays.asList("email", "e-mail"), rule.getParts());

        // Unparseable rules leave no rules, even though the run before had loaded one.
        saveSettings(context, new JSONObject().put("aam_rules", "{broken"));
        ZalteRoInitTask.INSTANCE.run();
        assertTrue(AdRule.getRules().isEmpty());
    }

    private static void saveSettings(Context context, JSONObject settings) {
        context.getSharedPreferences(com.facebook.internal.FetchedAppSettingsManager.PREFS, 0).edit()
                .putString(com.facebook.internal.FetchedAppSettingsManager.KEY + "app1", settings.toString()).commit();
    }
}
