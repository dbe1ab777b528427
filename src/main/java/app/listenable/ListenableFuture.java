/*
 * Guava's ListenableFuture declared again here; addListener runs the listener on the executor once
 * the future completes.
 */
package app.listenable;

import java.util.concurrent.Executor;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
  void addListener(Runnable listener, Executor executor);
}
