/* Stand-in for the Google Mobile Ads SDK internals (not served): a status change. */
package ads.bridge;

public class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}
