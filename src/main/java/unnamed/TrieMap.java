/*
 * Wraps a LinkedHashMap, so every read and iteration sees entries in insertion order; each change
 * refreshes count from the map's size, and pairs flattens the entries for the key iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The builder of a persistent map: a map changed in place, whose entries and keys MapView shows
 * as sets; count is how many entries it holds.
 */
public final class TrieMap {
    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Kept equal to entries.size() by every method here; TrieEntryIterator.remove re-syncs it too.
     */
    public int count;

    public final Object get(Object key) {
        return this.entries.get(key);
    }

    public final boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public final Object put(Object key, Object value) {
        Object previous = this.entries.put(key, value);
        // Putting a key that is already present replaces its value and keeps its place, so count
        // stays the same.
        this.count = this.entries.size();
        return previous;
    }

    public final Object remove(Object key) {
        Object previous = this.entries.remove(key);
        this.count = this.entries.size();
        return previous;
    }

    /** Removes the key only while it maps to the value. */
    public final boolean remove(Object key, Object value) {
        boolean removed = this.entries.remove(key, value);
        this.count = this.entries.size();
        return removed;
    }

    public final void clear() {
        this.entries.clear();
        this.count = 0;
    }

    /** The keys and values side by side, as the key iterators read them. */
    public final Object[] pairs() {
        // Twice the entry count: with {a=1, b=2} the result is [a, 1, b, 2]; an empty map gives an
        // empty array.
        Object[] pairs = new Object[this.entries.size() * 2];
        int index = 0;
        for (Object item : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            pairs[index++] = entry.getKey();
            pairs[index++] = entry.getValue();
        }
        return pairs;
    }

    public final Iterator entryIterator() {
        return this.entries.entrySet().iterator();
    }
}
