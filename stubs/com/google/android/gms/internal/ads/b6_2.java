/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad loader for one ad type. */
package com.google.android.gms.internal.ads;

public class b6_2<T> {
}
