/* Stand-in for the Google Mobile Ads SDK (not served): the adapter initialization callback. */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
