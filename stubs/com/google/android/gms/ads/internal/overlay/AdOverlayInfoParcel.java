/* Stand-in for the Google Mobile Ads SDK internals (not served): what a full-screen ad overlay shows. */
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public final String adUnitId;

    public AdOverlayInfoParcel(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
