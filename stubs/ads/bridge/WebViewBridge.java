/* Stand-in for the Google Mobile Ads SDK internals (not served): the bridge to an ad web view. */
package ads.bridge;

import com.google.android.gms.internal.ads.a1_2;

public class WebViewBridge {
    public final a1_2 webView;

    public WebViewBridge(a1_2 webView) {
        this.webView = webView;
    }
}
