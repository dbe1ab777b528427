/* Stand-in for the Google Mobile Ads SDK internals (not served): the settable future (a = set, b = setException), on Guava's AbstractFuture. */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

import ads.bridge.TrackedFuture;
import ads.bridge.bh0;

public class v0_2<T> extends AbstractFuture<T> implements bh0<T>, TrackedFuture {
    public boolean a(T value) {
        return set(value);
    }

    public boolean b(Throwable failure) {
        return setException(failure);
    }

    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    @Override
    public Throwable getFailure() {
        return tryInternalFastPathGetFailure();
    }
}
