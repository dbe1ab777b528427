/* Stand-in for the Google Mobile Ads SDK internals (not served): the rewarded adapter initializer. */
package com.google.android.gms.internal.ads;

public class n1_2 {
}
