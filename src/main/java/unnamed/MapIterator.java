/*
 * Iterates a StateMap's entries, keys or values, chosen by mode, over an underlying iterator with
 * one-step lookahead. The field next holds the upcoming entry, and previous holds the one last
 * handed out. remove deletes previous from the map. It accepts only changes the iterator made
 * itself, by comparing the map's current-record modification count with a stored copy.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapIterator implements Iterator, KMutableIterator {
    public Map.Entry previous;
    public Map.Entry next;
    public final int mode;
    public final StateMap map;
    public final Iterator iterator;
    /**
     * The map's modification count when the iterator was built or last removed through it; remove
     * compares against it.
     */
    public int startAnnotation;

    public MapIterator(StateMap map, Iterator it, int i) {
        this.mode = i;
        this.map = map;
        this.iterator = it;
        this.startAnnotation = map.currentRecord().modification;
        // Primes next so that hasNext is correct before the first call.
        advance();
    }

    public final void advance() {
        this.previous = this.next;
        Iterator it = this.iterator;
        this.next = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        // Mode 0 returns IteratorEntry objects, mode 1 returns keys, and any other value returns
        // values.
        switch (mode) {
            case 0:
                // Entry mode advances first and then checks previous, so calling it when exhausted
                // throws IllegalStateException rather than NoSuchElementException.
                advance();
                if (this.previous == null) {
                    throw new IllegalStateException();
                }
                return new IteratorEntry(this);
            case 1: {
                Map.Entry entry = this.next;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getKey();
            }
            default: {
                Map.Entry entry = this.next;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                return entry.getValue();
            }
        }
    }

    @Override
    public final void remove() {
        // Only remove checks the modification count; next does not.
        if (this.map.currentRecord().modification != this.startAnnotation) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.previous;
        if (entry == null) {
            throw new IllegalStateException();
        }
        this.map.remove(entry.getKey());
        // Clearing previous makes a second remove without an intervening next throw
        // IllegalStateException.
        this.previous = null;
        // Re-reads the count so that this iterator's own removal is not treated as an outside
        // change.
        this.startAnnotation = this.map.currentRecord().modification;
    }
}
