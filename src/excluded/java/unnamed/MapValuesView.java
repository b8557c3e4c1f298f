/*
 * Exposes a map's values as a Collection whose backing map is picked by kind: 0 means source is an
 * ArrayMap, and any other value means a ChainedMap. Each method switches on kind. It either
 * forwards to the map (clear, containsValue, size) or falls back to AbstractCollection, whose bulk
 * and removal logic runs over iterator(). Adding is always refused. For kind 0, the removal
 * methods call prepareForWrite on the map before any lookup or change.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, RandomAccessList {
    /**
     * Every switch treats 0 as ArrayMap and anything else as ChainedMap, so a kind that doesn't
     * match the source fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object source;

    public MapValuesView(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * For kind 0, getClass makes a null collection fail with NullPointerException before the
     * refusal. Other kinds go through AbstractCollection.addAll, which calls add per element, so
     * an empty collection returns false and any element throws UnsupportedOperationException.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.source).clear();
                return;
            default:
                ((ChainedMap) this.source).clear();
                return;
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.source).containsValue(obj);
            default:
                return ((ChainedMap) this.source).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.source).isEmpty();
            default:
                // For a ChainedMap this is size() == 0, which reads the map's size field.
                return super.isEmpty();
        }
    }

    @Override // java.util.Collection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SnapshotIterator((ArrayMap) this.source, 2);
            default:
                ChainedMap chainedMap2 = (ChainedMap) this.source;
                // A ChainedMapIterator over the map, fed eight ValueArrayIterator instances, all
                // built with the same argument 2.
                ArrayIterator2[] arrayIterator2Arr = new ArrayIterator2[8];
                for (int i = 0; i < 8; i++) {
                    arrayIterator2Arr[i] = new ValueArrayIterator(2);
                }
                return new ChainedMapIterator(chainedMap2, arrayIterator2Arr);
        }
    }

    @Override // java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayMap arrayMap2 = (ArrayMap) this.source;
                // prepareForWrite runs before the lookup, so it happens even when the value is
                // absent and false is returned.
                arrayMap2.prepareForWrite();
                int indexOf = arrayMap2.indexOf(obj);
                if (indexOf < 0) {
                    return false;
                }
                arrayMap2.removeAt(indexOf);
                return true;
            default:
                // AbstractCollection.remove walks iterator() and removes only the first equal
                // element, through the iterator.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Rejects a null collection and prepares the map, then lets AbstractCollection
                // remove matches through iterator(); retainAll below keeps the same order.
                collection.getClass();
                ((ArrayMap) this.source).prepareForWrite();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((ArrayMap) this.source).prepareForWrite();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.source).size;
            default:
                return ((ChainedMap) this.source).size;
        }
    }
}
