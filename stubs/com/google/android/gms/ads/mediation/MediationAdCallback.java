/* Stand-in for the Google Mobile Ads SDK (not served): the callbacks every mediated ad reports through. */
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdClicked();

    void reportAdImpression();
}
