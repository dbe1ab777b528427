/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad-unit and global settings signal. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class z4_2 {
    public final JSONObject adUnitSettings;
    public final JSONObject globalSettings;

    public z4_2(JSONObject adUnitSettings, JSONObject globalSettings) {
        this.adUnitSettings = adUnitSettings;
        this.globalSettings = globalSettings;
    }
}
