/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view; it counts the overlay notices (f0) it got and keeps the messages sent into its page. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.WebClient;

public class a1_2 {
    public int notices;
    /** "message payload" of each message sent into the page, in order. */
    public final List<String> sent = new ArrayList<>();
    public boolean prepared;
    public e1_2 host;
    public WebClient client;

    public void f0() {
        notices++;
    }

    public void r(String message, JSONObject payload) {
        sent.add(message + " " + payload);
    }

    /** Readies the view before its host is used. */
    public void s0() {
        prepared = true;
    }

    public e1_2 g() {
        return host;
    }

    public WebClient getWebViewClient() {
        return client;
    }
}
