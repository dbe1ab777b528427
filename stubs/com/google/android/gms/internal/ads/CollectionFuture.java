/* Stand-in for the Google Mobile Ads SDK internals (not served): the future that collects the values of a collection of futures (Guava's allAsList does the work). */
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CollectionFuture<V, C> extends SettableAdFuture<C> {
    private final ImmutableCollection<? extends ListenableFuture<? extends V>> futures;

    public CollectionFuture(ImmutableCollection futures) {
        this.futures = futures;
    }

    /** Completes with the list of values once every future succeeded, or with the first failure. */
    @SuppressWarnings("unchecked")
    public final void init() {
        setFuture((ListenableFuture<C>) (ListenableFuture<?>) Futures.allAsList(futures));
    }
}
