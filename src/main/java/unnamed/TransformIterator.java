/*
 * Filters lazily. findNext pulls items from the source until the predicate's Boolean equals flag,
 * holds that item in nextItem and sets state; hasNext and next only look ahead when state is -1.
 * With the source 1, 2, 3, an is-even predicate and flag true, it yields 2; with flag false it
 * yields 1 and 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a filtered sequence (TransformIterable): an item is kept when the predicate's answer equals
 * the sequence's flag. The next kept item is found ahead of next and held until it is taken.
 */
public final class TransformIterator implements Iterator, KMappedMarker {
    public final TransformIterable sequence;
    public final Iterator source;
    // -1 not looked ahead yet, 0 no more items, 1 nextItem holds the next kept item.
    public int state = -1;
    public Object nextItem;

    public TransformIterator(TransformIterable sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    private void findNext() {
        while (this.source.hasNext()) {
            Object item = this.source.next();
            if (((Boolean) this.sequence.transform.invoke(item)).booleanValue() == this.sequence.flag) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            // Looking ahead only from state -1 means repeated hasNext calls take no further items
            // from the source.
            findNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            findNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Clearing the held item drops the reference, and state -1 makes the next call look ahead
        // again.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
