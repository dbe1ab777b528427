/* Stand-in for the Google Mobile Ads SDK internals (not served): a request to the ad cache service. */
package ads.bridge;

public class CacheRequest {
    public final String url;

    public CacheRequest(String url) {
        this.url = url;
    }
}
