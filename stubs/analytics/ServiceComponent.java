/* Stand-in for the Firebase measurement internals (not served): the checks shared by the measurement service's parts. */
package analytics;

public class ServiceComponent {
    /** The measurement worker thread; null until the worker runs. */
    public Thread worker;
    public boolean initialized;

    public void checkOnWorker() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
