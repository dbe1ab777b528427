/* Stand-in for the Google Mobile Ads SDK internals (not served): the immutable list of futures. */
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class f7_2<E> extends c7_2<E> {
    public f7_2(Collection<? extends E> items) {
        super(items);
    }

    public static <E> f7_2<E> G(Collection<? extends E> items) {
        return new f7_2<>(items);
    }
}
