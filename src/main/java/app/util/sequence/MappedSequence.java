/*
 * A lazy sequence that applies a transform to each source element as it is read. Each call to
 * iterator() opens a new source iterator, so every pass runs the transform again on every element.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class MappedSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    public MappedSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator() {
        final class MappedIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = MappedSequence.this.source.iterator();

            @Override
            public R next() {
                // The transform runs once per next call. Example: a source of 1, 2 with a doubling
                // transform yields 2, then 4.
                return MappedSequence.this.transform.invoke(iterator.next());
            }

            @Override
            public boolean hasNext() {
                // hasNext only checks the source and never runs the transform.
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
