/*
 * Wraps the map's own entry-set iterator, so next hands out the live entries in insertion order
 * and remove deletes from the map itself.
 */
package unnamed;

import java.util.Iterator;

/**
 * The entries of a TrieMap, one after another; remove takes the last one out of the map.
 */
public final class TrieEntryIterator implements Iterator {
    public final TrieMap map;
    public final Iterator entries;

    public TrieEntryIterator(TrieMap map) {
        this.map = map;
        this.entries = map.entryIterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }

    @Override
    public void remove() {
        this.entries.remove();
        // Re-syncs count after removal, since the wrapped iterator changes entries without going
        // through TrieMap.
        this.map.count = this.map.entries.size();
    }
}
