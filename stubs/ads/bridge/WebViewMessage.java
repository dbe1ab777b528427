/* Stand-in for the Google Mobile Ads SDK internals (not served): a message for an ad web view. */
package ads.bridge;

public class WebViewMessage {
    public final WebViewBridge bridge;

    public WebViewMessage(WebViewBridge bridge) {
        this.bridge = bridge;
    }
}
