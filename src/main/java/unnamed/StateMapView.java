/*
 * Presents one part of a StateMap as a set, read through the map's own observed methods.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The entries (mode 0), keys (mode 1) or values (mode 2) of a StateMap.
 */
public final class StateMapView extends AbstractSet {
    public final StateMap map;
    public final int mode;

    public StateMapView(StateMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public final Iterator iterator() {
        // The iterator walks the entries of the record that is readable at this call. It also gets
        // the map, so it can write removals back.
        return new MapIterator(this.map, this.map.readable().map.entrySet().iterator(), this.mode);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.mode) {
            case 1:
                return this.map.containsKey(element);
            case 2:
                return this.map.containsValue(element);
            // Entries have no direct lookup, so AbstractSet walks the iterator instead.
            default:
                return super.contains(element);
        }
    }
}
