/*
 * A lazy iterator over a generated sequence: nothing is computed until hasNext or next asks for
 * it, and each computation makes at most one item. The first null from the supplier or from the
 * step ends the sequence for good. hasNext and next share computeNext through the state field.
 * Because of that, hasNext can be called any number of times without skipping an item, and next
 * works without a prior hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a generated sequence (Generator of kind 1): the first item comes from the supplier, each
 * next one from the step applied to the one before, until either gives null.
 */
public final class GeneratorIterator implements Iterator, KMappedMarker {
    public final Generator generator;
    public Object nextItem;
    // -2 not started, -1 next item not computed yet, 0 done, 1 nextItem is ready.
    public int state = -2;

    public GeneratorIterator(Generator generator) {
        this.generator = generator;
    }

    private void computeNext() {
        // Only the very first computation reads the source, and every later one feeds the previous
        // item to step.
        if (this.state == -2) {
            this.nextItem = ((Function0) this.generator.source).invoke();
        } else {
            this.nextItem = ((Function1) this.generator.step).invoke(this.nextItem);
        }
        // A null item ends the sequence: state 0 is never left, so hasNext stays false from then
        // on.
        this.state = this.nextItem == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state < 0) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state < 0) {
            computeNext();
        }
        // Example: a source that returns null at once makes the first call to next throw, with no
        // item ever handed out.
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        // Kept, since the next item is made from it; -1 asks for it on the next call.
        Object item = this.nextItem;
        this.state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
