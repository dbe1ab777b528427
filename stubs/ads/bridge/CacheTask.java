/* Stand-in for the Google Mobile Ads SDK internals (not served): the cache signal source. */
package ads.bridge;

public class CacheTask {
    public final CacheRequest request;

    public CacheTask(CacheRequest request) {
        this.request = request;
    }
}
