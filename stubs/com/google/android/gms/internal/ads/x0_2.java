/* Stand-in for the Google Mobile Ads SDK internals (not served): the video view that shows player errors. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class x0_2 implements w0_2 {
    public final List<String> errors = new ArrayList<>();

    public void k(String what, String extra) {
        errors.add(what + ": " + extra);
    }
}
