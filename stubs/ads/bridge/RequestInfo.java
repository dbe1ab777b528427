/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad request with its ad unit id. */
package ads.bridge;

public class RequestInfo {
    public final RequestParams request;
    public final String adUnitId;

    public RequestInfo(RequestParams request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }
}
