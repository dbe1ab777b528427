/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

import ads.bridge.WebClient;

public interface AdWebView {
    /** Sends a message with its JSON payload into the page. */
    void sendMessage(String message, JSONObject payload);

    void s0();

    AdWebViewHost getHost();

    WebClient getWebViewClient();

    /** The overlay's notice to the web view (an overlay that hides it). */
    void f0();
}
