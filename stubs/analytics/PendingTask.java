/* Stand-in for the Firebase measurement internals (not served): a delayed task; scheduledTime is 0 when it is not scheduled. */
package analytics;

public abstract class PendingTask {
    public long scheduledTime;

    public abstract void execute();
}
