/* Stand-in for the Firebase measurement internals (not served): the app's request info sent to the measurement service. */
package analytics;

public class RequestInfo {
}
