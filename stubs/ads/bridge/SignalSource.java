/* Stand-in for the Google Mobile Ads SDK internals (not served): a source of one signal. */
package ads.bridge;

import app.listenable.ListenableFuture;

public interface SignalSource<T> {
    ListenableFuture<T> collect();
}
