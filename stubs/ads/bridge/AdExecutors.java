/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's executors. */
package ads.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static Executor background = new TaskQueueImpl(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdBackground");
        thread.setDaemon(true);
        return thread;
    }));

    private AdExecutors() {
    }
}
