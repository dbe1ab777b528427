/* Stand-in for the Firebase measurement internals (not served): the measurement runtime. */
package analytics;

public interface ServiceRuntime {
    void prepare();

    Scheduler getScheduler();

    ServiceClient getServiceClient();

    interface Scheduler {
        void schedule(Runnable task);
    }
}
