/*
 * Follows the Map.Entry contract for equals and hashCode, so an entry equals any map's entry with
 * an equal key and value. kind takes no part in equality, hashing or toString.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A key and its value as an entry that cannot be changed (a map node's pair, ArrayEntryIterator);
 * kind tells the iterators that make one apart.
 */
public final class KeyValueEntry implements Map.Entry {
    public final int kind;
    public final Object key;
    public final Object value;

    public KeyValueEntry(int kind, Object key, Object value) {
        this.kind = kind;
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
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Intrinsics.areEqual treats two nulls as equal, so null keys and values compare as they
        // do in java.util maps.
        return Intrinsics.areEqual(this.key, entry.getKey()) && Intrinsics.areEqual(this.value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // The key's hash XOR the value's hash, with null counted as 0. An entry whose key and
        // value hash alike therefore hashes to 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}
