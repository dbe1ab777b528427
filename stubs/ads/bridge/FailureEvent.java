/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad failed to load. */
package ads.bridge;

public class FailureEvent {
    public final AdErrorInfo error;

    public FailureEvent(AdErrorInfo error, int flags) {
        this.error = error;
    }
}
