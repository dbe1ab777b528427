/*
 * Abstract task whose execute returns a future that completes without a value.
 */
package ads.bridge;

import app.listenable.ListenableFuture;

public abstract class VoidTask {
  public abstract ListenableFuture<Void> execute();
}
