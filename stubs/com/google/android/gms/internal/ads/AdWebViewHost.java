/* Stand-in for the Google Mobile Ads SDK internals (not served): the host of an ad web view, with its own channel of commands sent to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.bridge.ViewEventListener;

public abstract class AdWebViewHost {
    public final Commands commands = new Commands();

    public abstract void setViewEventListener(ViewEventListener listener);

    public static class Commands {
        public final List<String> sent = new ArrayList<>();

        public void send(String name, Map values) {
            sent.add(name + values);
        }
    }
}
