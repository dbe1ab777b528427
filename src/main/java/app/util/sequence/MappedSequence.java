package app.util.sequence;

import java.util.Iterator;

import m7.l_2;

/**
 * Applies transform lazily, one element per next call. Nothing runs until iteration starts.
 */
public final class MappedSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final l_2<T, R> transform;

    public MappedSequence(Sequence<? extends T> sequence, l_2<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) sequence;
        this.transform = (l_2<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        final class MappedIterator implements Iterator<R>, o7.a_2 {
            public final Iterator<T> iterator = MappedSequence.this.source.iterator();

            @Override
            public R next() {
                // Results are not cached, so transform runs on every next of every pass. hasNext
                // never calls it.
                return MappedSequence.this.transform.l(iterator.next());
            }

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappedIterator();
    }
}
