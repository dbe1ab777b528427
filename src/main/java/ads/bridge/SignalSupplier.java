/*
 * Each collect call submits a new AdTaskCallable, built with this supplier, to the task runner and
 * returns that task's future.
 */
package ads.bridge;

import android.content.Context;

import app.listenable.ListenableFuture;

public final class SignalSupplier implements SignalSource<CollectedSignals> {
    public final TaskRunner taskRunner;
    public final Context context;

    public SignalSupplier(TaskRunner taskRunner, Context context) {
        this.taskRunner = taskRunner;
        this.context = context;
    }

    @Override
    public final ListenableFuture<CollectedSignals> collect() {
        return taskRunner.submit(new AdTaskCallable(this));
    }
}
