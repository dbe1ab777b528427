/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad-unit and global settings signal. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class AdUnitSettingsSignal {
    public final JSONObject adUnitSettings;
    public final JSONObject globalSettings;

    public AdUnitSettingsSignal(JSONObject adUnitSettings, JSONObject globalSettings) {
        this.adUnitSettings = adUnitSettings;
        this.globalSettings = globalSettings;
    }
}
