/* Stand-in for the Google Mobile Ads SDK internals (not served): the bridge to an ad web view. */
package ads.bridge;

import com.google.android.gms.internal.ads.AdWebView;

public class WebViewBridge {
    public final AdWebView webView;

    public WebViewBridge(AdWebView webView) {
        this.webView = webView;
    }
}
