/*
 * Wraps a sequence lazily, so each item is transformed only when an iterator reaches it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence whose items are those of another, each passed through transform as it is reached
 * (Kotlin's map over a sequence): nothing is computed or kept ahead of the walk.
 */
public final class FlowSource implements Sequence {
    public final Sequence items;
    public final Function1 transform;

    public FlowSource(Sequence items, Function1 transform) {
        this.items = items;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call gives a new iterator, so walking the sequence twice runs transform again on
        // every item.
        return new SelectIterator(this);
    }
}
