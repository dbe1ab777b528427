/*
 * Collection future whose combined result type is List<V>; the constructor hands the futures to
 * the superclass, then calls init.
 */
package ads.bridge;

import com.google.common.collect.ImmutableCollection;
import com.google.android.gms.internal.ads.CollectionFuture;

import java.util.List;

public final class ListFuture<V> extends CollectionFuture<V, List<V>> {

  public ListFuture(ImmutableCollection futures) {
    super(futures);
    init();
  }
}
