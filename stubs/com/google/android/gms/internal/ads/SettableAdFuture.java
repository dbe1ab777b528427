/* Stand-in for the Google Mobile Ads SDK internals (not served): the settable future (setValue = set, setFailure = setException), on Guava's AbstractFuture. */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

import app.listenable.ListenableFuture;

public class SettableAdFuture<T> extends AbstractFuture<T> implements ListenableFuture<T> {
    public boolean setValue(T value) {
        return set(value);
    }

    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }

    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    /** The failure of a future that failed, else null; never blocks. */
    public Throwable getFailure() {
        if (!isDone() || isCancelled()) {
            return null;
        }
        try {
            Futures.getDone(this);
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }
}
