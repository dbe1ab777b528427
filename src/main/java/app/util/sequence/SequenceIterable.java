package app.util.sequence;

import java.util.Iterator;

/**
 * Lets a sequence be used where an Iterable is expected. Each iterator() call goes straight to the
 * sequence.
 */
public final class SequenceIterable implements Iterable<Object>, o7.a_2 {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.sequence.iterator();
    }
}
