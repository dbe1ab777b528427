/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's copy of Guava's FutureCallback. */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;

public interface f8_2<V> extends FutureCallback<V> {
}
