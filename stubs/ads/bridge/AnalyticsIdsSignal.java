/* Stand-in for the Google Mobile Ads SDK internals (not served): the analytics ids signal. */
package ads.bridge;

public class AnalyticsIdsSignal {
    public final String gmpAppId, appIdOrigin;
    public final Long timeout;

    public AnalyticsIdsSignal(String gmpAppId, String appInstanceId, String screenName, String appIdOrigin, Long timeout) {
        this.gmpAppId = gmpAppId;
        this.appIdOrigin = appIdOrigin;
        this.timeout = timeout;
    }
}
