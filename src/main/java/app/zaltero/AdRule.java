/*
 * Keeps a process-wide set of parsed rules, each holding a key, a list of comma-split parts and a
 * value. parseRules reads a JSON object whose members are objects with "k" and "v" strings, and
 * adds one rule for each member with a non-empty "k". Accessors go through Facebook's
 * CrashShieldHandler. They return null when the class or instance is flagged as crashing, or when
 * the body throws.
 */
package app.zaltero;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdRule {
    /**
     * CopyOnWriteArraySet lets readers iterate while a reload clears and refills the set on
     * another thread.
     */
    public static final Set<AdRule> ALL_RULES =
            new CopyOnWriteArraySet<>();
    public final List<String> parts;

    public final String key;
    public final String value;

    public AdRule(String ruleKey, List ruleParts, String ruleValue, DefaultConstructorMarker ignored) {
        this.key = ruleKey;
        this.value = ruleValue;
        this.parts = ruleParts;
    }

    
    /**
     * Returns null instead of the set when CrashShieldHandler.isObjectCrashing(AdRule.class) is true.
     */
    public static final Set getRules() {
        if (CrashShieldHandler.isObjectCrashing(AdRule.class)) {
            return null;
        }
        try {
            return ALL_RULES;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, AdRule.class);
            return null;
        }
    }

    public static final void parseRules(JSONObject rulesMap) {
        Iterator<String> ruleKeys = rulesMap.keys();

        while (ruleKeys.hasNext()) {
            String keyName = ruleKeys.next();
            // Members that are not JSON objects are skipped silently.
            JSONObject ruleEntry = rulesMap.optJSONObject(keyName);
            if (ruleEntry != null) {
                // optString returns an empty string for a missing field, so a member lacking "k"
                // is dropped by the length test below.
                String keyFilter = ruleEntry.optString("k");
                String ruleActionValue = ruleEntry.optString("v");
                Intrinsics.checkNotNullExpressionValue(keyFilter, "k");
                boolean isEmpty = keyFilter.length() == 0;

                if (!isEmpty) {
                    // This can be null when the class is flagged; the add below then throws, and
                    // ZalteRoLoader's catch handles it.
                    Set ruleSet = getRules();
                    Intrinsics.checkNotNullExpressionValue(keyName, "key");

                    // "k" holds a comma-separated list of parts
                    List parts = StringsKt.split(keyFilter, new String[]{","}, false, 0);
                    Intrinsics.checkNotNullExpressionValue(ruleActionValue, "v");
                    // AdRule does not override equals, so every call adds a new entry. Only the
                    // clear in ZalteRoLoader keeps a reload from duplicating rules.
                    ruleSet.add(new AdRule(keyName, parts, ruleActionValue, null));
                }
            }
        }
    }

    public final List<String> getParts() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        } else {
            try {
                // Returns a copy, so callers cannot change the rule's own list.
                return new ArrayList<>(this.parts);
            } catch (Throwable t) {
                CrashShieldHandler.handleThrowable(t, this);
                return null;
            }
        }

    }

    public final String getKey() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
            return null;
        }
    }
}
