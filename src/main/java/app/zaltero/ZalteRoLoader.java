package app.zaltero;

import com.facebook.internal.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import w2.m_2;

public final class ZalteRoLoader {
    public static final ZalteRoLoader INSTANCE = new ZalteRoLoader();
    /**
     * Only ZalteRoInitTask sets this, after a load attempt. Nothing here resets it.
     */
    public static boolean rulesLoaded;

    /**
     * Replaces the shared rule set with rules parsed from the settings' j string. Nothing changes
     * when the settings or that string is null.
     */
    public static final void loadRules(ZalteRoLoader zalteRoLoader) {
        if (!n3.a_2.b(ZalteRoLoader.class)) {
            try {
                if (!n3.a_2.b(zalteRoLoader)) {
                    try {
                        l_2 settings = com.facebook.internal.m_2.f(m_2.c(), false);
                        if (settings != null) {
                            String rawRulesJson = settings.j;
                            if (rawRulesJson != null) {
                                AdRule adRule = AdRule.EMPTY;
                                Intrinsics.checkNotNullParameter(rawRulesJson, "rulesFromServer");

                                try {
                                    // The set is cleared before parsing, so malformed JSON leaves
                                    // it empty rather than holding the previous rules.
                                    AdRule.getRules().clear();
                                    JSONObject configRoot = new JSONObject(rawRulesJson);
                                    AdRule.parseRules(configRoot);
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                    } catch (Throwable t) {
                        n3.a_2.a(t, zalteRoLoader);
                    }
                }
            } catch (Throwable t2) {
                n3.a_2.a(t2, ZalteRoLoader.class);
            }
        }
    }
}
