/* Stand-in for the Google Mobile Ads SDK internals (not served): a task queue over an executor. */
package ads.bridge;

import java.util.concurrent.Executor;

public class TaskQueueImpl implements Executor {
    public final Executor executor;

    public TaskQueueImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
