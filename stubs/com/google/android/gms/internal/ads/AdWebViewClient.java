/* Stand-in for the Google Mobile Ads SDK internals (not served): the ad web view's client, which handles GMSG URIs. */
package com.google.android.gms.internal.ads;

import android.net.Uri;

import ads.bridge.WebClient;

public interface AdWebViewClient extends WebClient {
    void handleGmsg(Uri uri);
}
