/* Stand-in for the Google Mobile Ads SDK internals (not served): binds an ad web view to its settings' listener. */
package ads.bridge;

public class WebViewBinder {
    public final Settings settings = new Settings();

    public static class Settings {
        public ViewEventListener listener;
    }
}
