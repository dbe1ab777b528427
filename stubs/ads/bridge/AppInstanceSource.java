/* Stand-in for the Google Mobile Ads SDK internals (not served): the measurement app-instance id source. */
package ads.bridge;

public interface AppInstanceSource {
    String getAppInstanceId() throws Exception;
}
