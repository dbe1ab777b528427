/* Stand-in for the Google Mobile Ads SDK internals (not served): passes backend signals on to its receiver. */
package ads.bridge;

public class BackendSignalRelay {
    public final SignalReceiver receiver;

    public BackendSignalRelay(SignalReceiver receiver) {
        this.receiver = receiver;
    }
}
