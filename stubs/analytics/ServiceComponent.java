/* Stand-in for the Firebase measurement internals (not served): the checks shared by the measurement service's parts. */
package analytics;

public class ServiceComponent {
    public boolean initialized;

    /** The service's parts run on one worker here: nothing to check. */
    public void checkOnWorker() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
