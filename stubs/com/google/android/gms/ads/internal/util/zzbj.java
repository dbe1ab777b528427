/* Stand-in for the Google Mobile Ads SDK internals (not served): a typed value converter marker. */
package com.google.android.gms.ads.internal.util;

public interface zzbj<T> {
}
