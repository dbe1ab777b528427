/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's copy of Guava's Futures. */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listenable.ListenableFuture;

public final class AdFutures {
    private AdFutures() {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        SettableAdFuture<V> future = new SettableAdFuture<>();
        future.setValue(value);
        return future;
    }

    /** The future, failing with a timeout (and cancelling the input) when it takes longer than the time given. */
    public static <T> ListenableFuture<T> withTimeout(SettableAdFuture<T> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableAdFuture<T> result = new SettableAdFuture<>();
        Futures.addCallback(Futures.withTimeout(future, time, unit, scheduler), new FutureCallback<T>() {
            @Override
            public void onSuccess(T value) {
                result.setValue(value);
            }

            @Override
            public void onFailure(Throwable t) {
                if (t instanceof TimeoutException) {
                    future.cancel(true); // Guava fails the output first: cancel the input before the result's listeners look at it
                }
                result.setFailure(t);
            }
        }, MoreExecutors.directExecutor());
        return result;
    }
}
