/* Stand-in for the Google Mobile Ads SDK internals (not served): passes an action on to its receiver. */
package ads.bridge;

public class ActionRelay {
    public final SignalReceiver receiver;

    public ActionRelay(SignalReceiver receiver) {
        this.receiver = receiver;
    }
}
