/* Stand-in for the Google Mobile Ads SDK internals (not served): the video host that sends commands to the web view. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class e1_2 {
    public final Commands e = new Commands();

    public static class Commands {
        public final List<String> sent = new ArrayList<>();

        public void G(String name, Map values) {
            sent.add(name + values);
        }
    }
}
