/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad event passed to AdEventListener. */
package com.google.android.gms.internal.ads;

public class AdEventInfo {
}
