/* Stand-in for the Google Mobile Ads SDK internals (not served): the rewarded-video listener handed to adapters. */
package com.google.android.gms.internal.ads;

public class RewardedAdapterListener {
}
