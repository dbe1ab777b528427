/* Stand-in for the Google Mobile Ads SDK internals (not served): hears that the media view was detached. */
package ads.bridge;

public interface MediaViewCallback {
    void onMediaViewDetached();
}
