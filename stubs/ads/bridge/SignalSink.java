/* Stand-in for the Google Mobile Ads SDK internals (not served): receives collected offline signals. */
package ads.bridge;

public interface SignalSink {
}
