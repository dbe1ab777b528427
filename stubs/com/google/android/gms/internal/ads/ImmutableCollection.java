/* Stand-in for the Google Mobile Ads SDK internals (not served): the immutable collection of futures. */
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImmutableCollection<E> extends AbstractList<E> {
    private final List<E> items;

    public ImmutableCollection(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
