/* Stand-in for the Google Mobile Ads SDK internals (not served): the latency and timing (CSI) report callback. */
package ads.bridge;

public interface AdHandler {
    void logLatency(int kind, long startTimeMillis, String url);

    void logTiming(int timing, long startTimeMillis);
}
