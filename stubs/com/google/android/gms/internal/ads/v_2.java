/* Stand-in for the Google Mobile Ads SDK internals (not served): one mediation adapter configuration: its adapter class names and signal value. */
package com.google.android.gms.internal.ads;

import java.util.List;

public class v_2 {
    public final List<String> a;
    public final String g;

    public v_2(List<String> a, String g) {
        this.a = a;
        this.g = g;
    }
}
