/* Stand-in for the Google Mobile Ads SDK (not served): a mediated banner's callbacks. */
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
