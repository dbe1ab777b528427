package app.util.sequence;

import java.util.Iterator;

public class IteratorSequencesKt extends e.g_2 {
    /**
     * Every iterator() call hands back the same passed-in iterator, not a fresh one.
     */
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        l2.b_2.f(iterator, "<this>");
        Sequence sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        l2.b_2.f(sequence, "<this>");
        // The iterator can only be walked once, so the sequence is constrained to one pass
        return !(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence<>(sequence) : sequence;
    }
}
