/* Stand-in for the Google Mobile Ads SDK internals (not served): runs signal tasks on an executor and hands back their futures. */
package ads.bridge;

import com.google.android.gms.internal.ads.SettableAdFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.listenable.ListenableFuture;

public class TaskRunner {
    private final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public <T> ListenableFuture<T> submit(Callable<T> task) {
        SettableAdFuture<T> result = new SettableAdFuture<>();
        executor.execute(() -> {
            try {
                result.setValue(task.call());
            } catch (Throwable t) {
                result.setFailure(t);
            }
        });
        return result;
    }
}
