package ads.bridge;

import android.content.Context;

import app.listenable.ListenableFuture;

public final class SignalSupplier implements SignalSource<CollectedSignals> {
    public final TaskRunner provider;
    public final Context context;

    public SignalSupplier(TaskRunner provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    /**
     * Returns a pending result at once; the collection itself is the AdTaskCallable handed to the
     * runner.
     */
    @Override
    public final ListenableFuture<CollectedSignals> collect() {
        return provider.submit(new AdTaskCallable(this));
    }
}
