/* Stand-in for the Google Mobile Ads SDK internals (not served): attaches a native ad view. */
package ads.bridge;

public interface ViewSetter {
    void attach(ViewCallback callback);
}
