/*
 * Presents a TrieMap as a mutable set: mode 0 is a view of its entries, and any other mode is a
 * view of its keys. Size, clearing and removal act directly on the backing map, which the view
 * only references. Adding is never supported. Each operation switches on mode to pick entry or key
 * semantics.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseMutableSet {
    public final int mode;

    public final TrieMap map;

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object obj) {
        // Both modes throw UnsupportedOperationException; in mode 0, a non-entry argument throws
        // ClassCastException before that.
        switch (this.mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Either mode clears the whole backing map.
        TrieMap trieMap = this.map;
        switch (this.mode) {
            case 0:
                trieMap.clear();
                return;
            default:
                trieMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        TrieMap trieMap = this.map;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = trieMap.get(key);
                    // get returns null both for a missing key and for a key mapped to null, so a
                    // null value needs containsKey. Entry (k, null) matches only if k is present
                    // with value null; entry (k, 5) matches only if get(k) equals 5.
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && trieMap.containsKey(entry.getKey());
                }
                // Objects that are not Map.Entry are never in the entry view.
                return false;
            default:
                return trieMap.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        TrieMap trieMap = this.map;
        switch (this.mode) {
            case 0:
                return new TrieEntryIterator(trieMap);
            default:
                // The key view builds a TrieKeyIterator seeded with eight fresh
                // ArrayEntryIterator(1) instances.
                ArrayIterator2[] arrayIteratorArr = new ArrayIterator2[8];
                for (int i = 0; i < 8; i++) {
                    arrayIteratorArr[i] = new ArrayEntryIterator(1);
                }
                return new TrieKeyIterator(trieMap, arrayIteratorArr);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Delegates to the map's two-argument remove and returns its result.
                    z = this.map.remove(key, value);
                }
                return z;
            default: {
                TrieMap trieMap = this.map;
                // containsKey decides the result, so a key mapped to null still reports true when
                // it is removed.
                if (trieMap.containsKey(obj)) {
                    trieMap.remove(obj);
                    z = true;
                }
                return z;
            }
        }
    }

    public MapView(int i, TrieMap map) {
        super(0);
        this.mode = i;
        this.map = map;
    }
}
