/*
 * Gives the entry a StateMap iterator last returned a Map.Entry face. Key and value are copied
 * from iterator.previous when the entry is made. getValue returns that copy, not whatever the map
 * holds later.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

/**
 * The entry a StateMap's entry iterator has just returned. setValue writes through to the map, and
 * only while the map is unchanged since the iterator last looked at it.
 */
public final class IteratorEntry implements Map.Entry {
    public final MapIterator iterator;
    public final Object key;
    public Object value;

    public IteratorEntry(MapIterator iterator) {
        this.iterator = iterator;
        this.key = iterator.previous.getKey();
        this.value = iterator.previous.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        MapIterator iterator = this.iterator;
        // startAnnotation is the modification the iterator last saw; any write to the map since
        // then makes the two differ.
        if (iterator.map.currentRecord().modification != iterator.startAnnotation) {
            throw new ConcurrentModificationException();
        }
        Object previous = this.value;
        iterator.map.put(this.key, newValue);
        this.value = newValue;
        // The entry's own put changes the map's modification, so the iterator adopts the new one;
        // without this, a second setValue would take the entry's own write for an outside change
        // and throw.
        iterator.startAnnotation = iterator.map.currentRecord().modification;
        return previous;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(this.key, entry.getKey()) && Objects.equals(this.value, entry.getValue());
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with null as 0, as Map.Entry requires, so equal entries from
        // any map hash alike.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }
}
