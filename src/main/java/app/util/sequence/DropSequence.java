/*
 * A lazy sequence that skips the first count elements of its source. Calls to drop and take are
 * folded into a single sequence over the original source when the summed count does not overflow.
 * Skipping is deferred until the iterator's first hasNext or next call.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.TakeSequence;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final Sequence<T> source;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = count;
        // A negative count throws; a count of 0 yields every element.
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // A negative sum means the counts overflowed, so wrap instead of merging
        int newCount = this.count + n;
        // Example: count 3 then drop(2) gives DropSequence(source, 5). With count
        // Integer.MAX_VALUE, drop(1) overflows, so the new sequence wraps this one instead.
        return newCount < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.source, newCount);
    }

    @Override
    public Sequence<T> take(int n) {
        int end = this.count + n;
        // Example: count 3 then take(4) gives SubSequence(source, 3, 7), which covers source
        // indices 3 to 6. On overflow, a TakeSequence wraps this sequence instead.
        return end < 0 ? new TakeSequence<>(this, n) : new SubSequence<>(this.source, this.count, end);
    }

    @Override
    public Iterator<T> iterator() {
        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Counts down to 0 as elements are skipped; after that, drop() does nothing.
             */
            public int remaining;

            public DropIterator(DropSequence<T> dropSequence) {
                this.iterator = dropSequence.source.iterator();
                this.remaining = dropSequence.count;
            }

            public final void drop() {
                // The loop stops early if the source runs out, so a source shorter than count
                // yields nothing.
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
            }

            @Override
            public boolean hasNext() {
                drop();
                return this.iterator.hasNext();
            }

            @Override
            public T next() {
                drop();
                return this.iterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new DropIterator(this);
    }
}
