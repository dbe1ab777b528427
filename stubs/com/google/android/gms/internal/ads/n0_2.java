/* Stand-in for the Google Mobile Ads SDK internals (not served): the measurement proxy holding the app-instance id source. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class n0_2 {
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final List<String> failedCalls = new ArrayList<>();

    /** Records a measurement call that failed; with retry false the source is dropped. */
    public void l(String method, boolean retry) {
        failedCalls.add(method);
        if (!retry) {
            j.set(null);
        }
    }
}
