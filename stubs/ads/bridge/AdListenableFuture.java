/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK's listenable future, one with app.listenable.ListenableFuture. */
package ads.bridge;

import app.listenable.ListenableFuture;

public interface AdListenableFuture<V> extends ListenableFuture<V> {
}
