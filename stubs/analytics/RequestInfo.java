/* Stand-in for the Firebase measurement internals (not served): the app's request info sent to the measurement service. */
package analytics;

public class RequestInfo {
    public final boolean full;

    public RequestInfo(boolean full) {
        this.full = full;
    }
}
