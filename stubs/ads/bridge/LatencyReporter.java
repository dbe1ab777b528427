/* Stand-in for the Google Mobile Ads SDK internals (not served): the CSI reporter that takes latency and timing reports. */
package ads.bridge;

public interface LatencyReporter {
    void reportLatency(int kind, long elapsedMillis, String adUnit, String requestId, String url);

    void reportTiming(int timing, long elapsedMillis);
}
