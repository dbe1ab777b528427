/* Stand-in for the Google Mobile Ads SDK internals (not served): receives a signal string. */
package ads.bridge;

public interface SignalReceiver {
    void deliver(String value);
}
