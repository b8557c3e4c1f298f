/*
 * Walks the keys over a copy of the map's pairs taken once at construction, so remove reaches the
 * live map by key while iteration carries on over the copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The keys of a TrieMap, read through the first of its path iterators over a snapshot of the
 * map's pairs (a key iterator yields every other slot); remove takes the last key out of the map.
 */
public final class TrieKeyIterator implements Iterator {
    public final TrieMap map;
    public final ArrayIterator2[] path;
    public Object lastKey;
    public boolean canRemove;

    public TrieKeyIterator(TrieMap map, ArrayIterator2[] path) {
        this.map = map;
        this.path = path;
        Object[] pairs = map.pairs();
        path[0].reset(pairs, pairs.length, 0);
    }

    @Override
    public boolean hasNext() {
        return this.path[0].hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastKey = this.path[0].next();
        // Arms remove for exactly the key just returned.
        this.canRemove = true;
        return this.lastKey;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.map.remove(this.lastKey);
        // Disarmed so that a second remove before the next call to next throws
        // IllegalStateException, as the Iterator contract requires.
        this.canRemove = false;
    }
}
