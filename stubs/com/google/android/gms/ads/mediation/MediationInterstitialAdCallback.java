/* Stand-in for the Google Mobile Ads SDK (not served): a mediated interstitial's callbacks. */
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);

    void onAdFailedToShow(String error);

    void onAdLeftApplication();
}
