/*
 * An entry that keeps its own value and also pushes each new value to its MapTransform under the
 * same key. equals and hashCode follow the Map.Entry contract, so it matches any entry with an
 * equal key and value.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

/**
 * An entry met while iterating a persistent map's builder (MapEntryIterator): setting its value
 * writes it through the iterator to the builder.
 */
public final class MapEntry implements Map.Entry, KMutableMap.Entry {
    public final MapTransform transform;
    public final Object key;
    public Object value;

    public MapEntry(MapTransform transform, Object key, Object value) {
        this.transform = transform;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The old value is read before the change, so it can be returned as Map.Entry.setValue
        // requires.
        Object old = this.value;
        this.value = newValue;
        this.transform.setValue(this.key, newValue);
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Intrinsics.areEqual(this.key, entry.getKey()) && Intrinsics.areEqual(this.value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // The XOR of the two hashes, with null counted as 0, is the formula Map.Entry prescribes.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
