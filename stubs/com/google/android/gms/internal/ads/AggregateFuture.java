/* Stand-in for the Google Mobile Ads SDK internals (not served): the aggregate future that completes when its last input is done. */
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class AggregateFuture extends SettableAdFuture<List<Object>> {
    private final AtomicInteger remaining;

    public AggregateFuture(int inputs) {
        this.remaining = new AtomicInteger(inputs);
    }

    /** One input is done; after the last, completes with the values of the futures or the first failure. */
    public static void decrementCountAndMaybeComplete(AggregateFuture aggregate, ImmutableCollection futures) {
        if (aggregate.remaining.decrementAndGet() != 0) {
            return;
        }
        List<Object> values = new ArrayList<>();
        try {
            for (Object future : futures) {
                values.add(Futures.getDone((Future<?>) future));
            }
            aggregate.setValue(values);
        } catch (ExecutionException e) {
            aggregate.setFailure(e.getCause());
        }
    }
}
