/* Stand-in for the Google Mobile Ads SDK internals (not served): the immutable list of futures. */
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class ImmutableList<E> extends ImmutableCollection<E> {
    public ImmutableList(Collection<? extends E> items) {
        super(items);
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> items) {
        return new ImmutableList<>(items);
    }
}
