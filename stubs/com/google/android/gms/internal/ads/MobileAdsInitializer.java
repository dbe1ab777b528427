/* Stand-in for the Google Mobile Ads SDK internals (not served): the mobile-ads initializer; initializationStatus holds the status once complete. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class MobileAdsInitializer {
    public volatile InitializationStatus initializationStatus;

    public void initialize(Context context) {
        MobileAds.initialize(context, status -> initializationStatus = status);
    }
}
