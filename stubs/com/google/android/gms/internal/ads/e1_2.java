/* Stand-in for the Google Mobile Ads SDK internals (not served): the host of an ad web view, with the channel of commands sent to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.bridge.ViewEventListener;

public interface e1_2 {
    Commands e = new Commands();

    void F5(ViewEventListener listener);

    class Commands {
        public final List<String> sent = new ArrayList<>();

        public void G(String name, Map values) {
            sent.add(name + values);
        }
    }
}
