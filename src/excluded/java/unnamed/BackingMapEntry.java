/*
 * Gives a live Map.Entry view of one slot in an ArrayBackedMap, reading and writing the map's
 * keysArray and valuesArray at the stored index. The map's modCount is captured at construction,
 * and each key or value access first compares it with the current count, throwing
 * ConcurrentModificationException once the map has changed. Because equals, hashCode and toString
 * all go through getKey and getValue, they also throw on a stale entry.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntryMarker {
    public final ArrayBackedMap map;
    public final int index;
    /**
     * Snapshot of map.modCount taken in the constructor; the entry stays usable only while the
     * map's count still matches it.
     */
    public final int expectedModCount;

    public BackingMapEntry(ArrayBackedMap backingMap, int index) {
        this.map = backingMap;
        this.index = index;
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkNotModified() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Map.Entry) && Objects2.areEqual(((Map.Entry) obj).getKey(), getKey()) && Objects2.areEqual(((Map.Entry) obj).getValue(), getValue());
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkNotModified();
        return this.map.keysArray[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkNotModified();
        Object[] values = this.map.valuesArray;
        values.getClass();
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counting as 0, as the Map.Entry contract requires, so
        // this entry hashes like any other Map.Entry with the same key and value.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        checkNotModified();
        ArrayBackedMap backingMap = this.map;
        backingMap.checkIsMutable();
        Object[] values = backingMap.valuesArray;
        // The values array is allocated on the first write, sized to the keys array so that this
        // index is in range.
        if (values == null) {
            int length = backingMap.keysArray.length;
            if (length < 0) {
                GammaCurve.throwIllegalArgumentMessage("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.valuesArray = values;
        }
        int i = this.index;
        Object oldValue = values[i];
        values[i] = obj;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
