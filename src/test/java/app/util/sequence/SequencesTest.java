/*
 * Checks the drop and map sequence wrappers over a one-shot iterator sequence, iteration through
 * SequenceIterable, and toList.
 */
package app.util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesTest {
    @Test
    public void dropMapIterateAndCollect() {
        Sequence<Integer> once = IteratorSequencesKt.asSequence(Arrays.asList(1, 2, 3, 4, 5, 6).iterator());
        assertThrows(IllegalArgumentException.class, () -> new DropSequence<>(once, -1));
        // Dropping again merges into one DropSequence with count 1 + 2 = 3 instead of wrapping the
        // first one.
        DropSequence<Integer> merged = (DropSequence<Integer>) new DropSequence<>(once, 1).drop(2);
        assertEquals(3, merged.count);
        Sequence<String> mapped = new MappedSequence<>(merged, (Integer i) -> "n" + i);
        List<Object> seen = new ArrayList<>();
        for (Object item : new SequenceIterable(mapped)) {
            seen.add(item);
        }
        // Six items less three dropped leave 4, 5 and 6, each mapped to "n" plus the number.
        assertEquals(Arrays.asList("n4", "n5", "n6"), seen);
        // the iterator is walked once only
        assertThrows(IllegalStateException.class, mapped::iterator);
        assertEquals(Collections.singletonList(7), SequencesKt.toList(IteratorSequencesKt.asSequence(Arrays.asList(7).iterator())));
    }
}
