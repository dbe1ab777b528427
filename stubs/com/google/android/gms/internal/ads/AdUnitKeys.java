/* Stand-in for the Google Mobile Ads SDK internals (not served): looks up the fallback settings key of an ad unit. */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class AdUnitKeys {
    /** The fallback key stored for the ad unit under the settings key, or null. */
    public static String findFallbackKey(Map<String, String> fallbacks, String adUnitId, String key) {
        return fallbacks == null ? null : fallbacks.get(key + "/" + adUnitId);
    }
}
