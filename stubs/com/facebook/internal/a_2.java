/* Stand-in for the Facebook SDK internals (mangled, not served under this name): AttributionIdentifiers. */
package com.facebook.internal;

import android.content.Context;
import android.provider.Settings;

public final class a_2 {
    /** isTrackingLimited */
    public boolean e;

    /** getAttributionIdentifiers: the device's limit-ad-tracking setting; null when it cannot be read (no context). */
    public static a_2 c(Context context) {
        a_2 identifiers = new a_2();
        try {
            identifiers.e = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0;
        } catch (Exception e) {
            return null;
        }
        return identifiers;
    }
}
