/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad format enum. */
package com.google.android.gms.internal.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
