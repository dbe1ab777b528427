/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad load request. */
package ads.bridge;

public class LoadRequest {
    public final String adUnitId;

    public LoadRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
