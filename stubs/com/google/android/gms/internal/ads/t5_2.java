/* Stand-in for the Google Mobile Ads SDK internals (not served): a computed signal value. */
package com.google.android.gms.internal.ads;

public class t5_2 {
}
