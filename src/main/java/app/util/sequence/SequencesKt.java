package app.util.sequence;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends IteratorSequencesKt {
    /**
     * Drains the whole sequence, so an endless sequence never returns. The list goes through CollectionsKt.optimizeReadOnlyList
     * before it is returned.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList<>();
        Iterator<? extends T> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
