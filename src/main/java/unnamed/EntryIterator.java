/*
 * Walks the entries of an IndexedMap by position, and the iterator object itself is the Map.Entry
 * that each next call returns. Each entry method reads the key or value at the current index
 * straight from the map. The current flag gates these methods: next sets it, and remove clears it.
 * When the flag is false, the entry methods call GammaCurve.throwIllegalState instead of touching
 * the map. As a result, an entry is only usable until the iterator moves on or the entry is
 * removed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {

    public final IndexedMap map;
    /**
     * Last position to visit. It is fixed at size minus one when the iterator is built and lowered
     * on each remove, so a map of size 3 gives 2 and next yields positions 0, 1 and 2.
     */
    public int end;
    /**
     * Starts at -1, so the first call to next moves it to position 0.
     */
    public int index;
    // Whether the entry at index may currently be read or changed.
    public boolean current;

    public EntryIterator(IndexedMap map) {
        this.map = map;
        this.end = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this.current) {
            return (other instanceof Map.Entry) && Comparisons.areEqual(((Map.Entry) other).getKey(), this.map.keyAt(this.index)) && Comparisons.areEqual(((Map.Entry) other).getValue(), this.map.valueAt(this.index));
        }
        GammaCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.current) {
            return this.map.keyAt(this.index);
        }
        GammaCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.current) {
            return this.map.valueAt(this.index);
        }
        GammaCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (this.index < this.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.current) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // Combines the key and value hashes with XOR, counting null as 0, which matches the
            // hash rule Map.Entry sets for entries.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        GammaCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.current = true;
            return this;
        }
        GammaCurve.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.current) {
            // Stepping index and end back by one makes the following next revisit this same
            // position and keeps the end in step with the shorter map. Clearing current blocks a
            // second remove, or any entry access, until next is called again.
            this.map.removeAt(this.index);
            this.index--;
            this.end--;
            this.current = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object value) {
        if (this.current) {
            return this.map.setValueAt(this.index, value);
        }
        GammaCurve.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it is subject to the same current check.
        return getKey() + "=" + getValue();
    }
}
