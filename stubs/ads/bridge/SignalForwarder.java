/* Stand-in for the Google Mobile Ads SDK internals (not served): forwards a signal to its target. */
package ads.bridge;

public class SignalForwarder {
    public final SignalReceiver target;

    public SignalForwarder(SignalReceiver target) {
        this.target = target;
    }
}
