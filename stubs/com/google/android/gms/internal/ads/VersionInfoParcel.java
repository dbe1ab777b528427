/* Stand-in for the Google Mobile Ads SDK internals (not served): a version info value. */
package com.google.android.gms.internal.ads;

public class VersionInfoParcel {
}
