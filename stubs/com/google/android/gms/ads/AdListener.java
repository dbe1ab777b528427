/* Stand-in for the Google Mobile Ads SDK (not served): plain, fetches nothing; a load succeeds with an ad that carries its unit id. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }
}
