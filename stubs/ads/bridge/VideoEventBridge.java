/* Stand-in for the Google Mobile Ads SDK internals (not served): passes player events on to the web view and the error reporter. */
package ads.bridge;

import java.lang.ref.WeakReference;

public class VideoEventBridge implements AudioEventListener {
    public WeakReference<?> dispatcherRef = new WeakReference<>(null);
    public ErrorReporter errorReporter;
}
