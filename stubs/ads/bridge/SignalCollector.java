/* Stand-in for the Google Mobile Ads SDK internals (not served): collects signals. */
package ads.bridge;

public interface SignalCollector {
    Object collect();
}
