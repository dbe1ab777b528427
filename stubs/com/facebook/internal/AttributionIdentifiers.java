/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): AttributionIdentifiers. */
package com.facebook.internal;

import android.content.Context;
import android.provider.Settings;

public final class AttributionIdentifiers {
    public boolean isTrackingLimited;

    /** The device's limit-ad-tracking setting; null when it cannot be read (no context). */
    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        AttributionIdentifiers identifiers = new AttributionIdentifiers();
        try {
            identifiers.isTrackingLimited = Settings.Secure.getInt(context.getContentResolver(), "limit_ad_tracking", 0) != 0;
        } catch (Exception e) {
            return null;
        }
        return identifiers;
    }
}
