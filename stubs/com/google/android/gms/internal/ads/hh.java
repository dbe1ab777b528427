/* Stand-in for the Google Mobile Ads SDK internals (not served): a proto enum value. */
package com.google.android.gms.internal.ads;

public class hh {
}
