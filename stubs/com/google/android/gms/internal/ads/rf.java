/* Stand-in for the Google Mobile Ads SDK internals (not served): the content-fetch queue. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class rf {
    public final Object a = new Object();
    public final List<sf> c = new ArrayList<>();

    public void d(sf entry) {
        synchronized (a) {
            c.add(entry);
        }
    }
}
