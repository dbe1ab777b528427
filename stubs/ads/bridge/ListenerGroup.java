/* Stand-in for the Google Mobile Ads SDK internals (not served): a group of listeners that each get every dispatched event. */
package ads.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ListenerGroup<E> {
    private final List<Consumer<E>> listeners = new CopyOnWriteArrayList<>();

    public void add(Consumer<E> listener) {
        listeners.add(listener);
    }

    public void dispatch(E event) {
        for (Consumer<E> listener : listeners) {
            listener.accept(event);
        }
    }
}
