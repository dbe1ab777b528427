/* Stand-in for the Google Mobile Ads SDK internals (not served): builds the crash reporter for a context. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    /** The reports of every reporter, as one list. */
    public static final List<String> j = new ArrayList<>();

    public static e0_2 d(Context context, Object versionInfo) {
        return new e0_2();
    }

    public void b(Throwable t, String tag) {
        synchronized (j) {
            j.add(tag + ": " + t);
        }
    }
}
