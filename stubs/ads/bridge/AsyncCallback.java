/* Stand-in for the Google Mobile Ads SDK internals (not served): a callback with the result of a load. */
package ads.bridge;

public interface AsyncCallback {
    void onLoadResult(Object result);
}
