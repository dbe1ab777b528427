/* Stand-in for the Google Mobile Ads SDK internals (not served): runs a callable once every future of a collection is done. */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CombinedFuture<V> extends SettableAdFuture<V> {
    @SuppressWarnings("unchecked")
    public CombinedFuture(ImmutableCollection futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
        setFuture(Futures.whenAllComplete((Iterable<ListenableFuture<?>>) (Iterable<?>) futures).call(callable, executor));
    }
}
