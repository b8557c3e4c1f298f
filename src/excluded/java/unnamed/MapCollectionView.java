/*
 * Presents a MapStore as a live collection whose behaviour is chosen by classId: 0 makes it an
 * entry view, where membership and removal match both a key and its value, and any other value
 * makes it a key view. Size, emptiness and clear go straight to the backing store, so changes made
 * through the view show in the map and the other way round. Every path that changes the store
 * calls checkMutable before touching it, and adding is rejected in both modes. Iteration hands out
 * a MapStoreIterator over the same store, in mode 0 or 1 to follow classId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSetView {
    /**
     * Selects the view mode, 0 for entries and anything else for keys; it is fixed at
     * construction.
     */
    public final int classId;
    /**
     * Backing store shared with the owning map; the view reads and writes it directly and keeps no
     * contents of its own.
     */
    public final MapStore map;

    public MapCollectionView(MapStore mapStore, int i) {
        super(0);
        this.classId = i;
        this.map = mapStore;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean add(Object obj) {
        // Both branches throw, but in entry mode the argument is first dereferenced, so a null
        // entry fails with NullPointerException rather than UnsupportedOperationException.
        switch (this.classId) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The collection is dereferenced first, so a null argument fails with NullPointerException
        // before the unsupported-operation error.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        switch (this.classId) {
            default:
                this.map.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.classId) {
            case 0:
                // Only Map.Entry objects can be members of the entry view; anything else, null
                // included, is reported absent.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                MapStore store = this.map;
                Map.Entry entry = (Map.Entry) obj;
                // A negative index means the key is not stored, which the check below treats as
                // absent.
                int index = store.findKey(entry.getKey());
                if (index >= 0) {
                    Object[] values = this.map.valueArray;
                    values.getClass();
                    // The value in the key's slot must also match, so for a store holding k→w the
                    // entry (k, v) is not contained.
                    if (Objects2.areEqual(values[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.classId) {
            case 0:
                collection.getClass();
                // Entry mode hands the bulk check to the store; key mode uses the inherited
                // containsAll.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.classId) {
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0:
                // The iterator's mode follows the view's mode, so entry views yield entries and
                // key views yield keys.
                return new MapStoreIterator(this.map, 0);
            default:
                return new MapStoreIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.classId) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                MapStore store = this.map;
                Map.Entry entry = (Map.Entry) obj;
                // Mutability is checked before the lookup, so a read-only store rejects the call
                // even when the entry is absent.
                store.checkMutable();
                int index = store.findKey(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = this.map.valueArray;
                values.getClass();
                // Only an exact key-and-value match is removed; a matching key holding another
                // value leaves the map unchanged and returns false.
                if (!Objects2.areEqual(values[index], entry.getValue())) {
                    return false;
                }
                this.map.removeEntryAt(index);
                break;
            default:
                MapStore keyStore = this.map;
                // Key mode removes by key alone, whatever value the key holds.
                keyStore.checkMutable();
                int keyIndex = keyStore.findKey(obj);
                if (keyIndex < 0) {
                    return false;
                }
                this.map.removeEntryAt(keyIndex);
                break;
        }
        // Reached only after an entry was actually removed, in either mode.
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.classId) {
            case 0:
                // The store is checked up front, so a read-only store fails before the inherited
                // bulk removal starts.
                this.map.checkMutable();
                break;
            default:
                this.map.checkMutable();
                break;
        }
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.classId) {
            case 0:
                // As with removeAll, a read-only store fails before the inherited retain loop
                // runs.
                this.map.checkMutable();
                break;
            default:
                this.map.checkMutable();
                break;
        }
        return super.retainAll(collection);
    }
}
