/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's copy of Guava's Futures (x = immediateFuture, t = getDone). */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.listenable.ListenableFuture;

public final class e8_2 {
    private e8_2() {
    }

    public static <V> ListenableFuture<V> x(V value) {
        v0_2<V> future = new v0_2<>();
        future.a(value);
        return future;
    }

    public static <V> V t(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
