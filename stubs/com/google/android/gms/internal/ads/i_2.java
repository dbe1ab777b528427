/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad request value. */
package com.google.android.gms.internal.ads;

public class i_2 {
}
