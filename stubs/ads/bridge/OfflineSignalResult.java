/* Stand-in for the Google Mobile Ads SDK internals (not served): the signals collected for an offline request. */
package ads.bridge;

public class OfflineSignalResult {
    public Object collectedSignals;
}
