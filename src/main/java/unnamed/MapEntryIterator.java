/*
 * Walks a flat buffer of alternating keys and values, yielding one MapEntry per pair.
 */
package unnamed;

public final class MapEntryIterator extends ArrayIterator2 {
    public final MapTransform transform;

    public MapEntryIterator(MapTransform transform) {
        this.transform = transform;
    }

    @Override
    public Object next() {
        int index = this.index;
        // Steps by two: index 4 reads key buffer[4] and value buffer[5], then moves to 6.
        this.index = index + 2;
        MapEntry entry = new MapEntry(this.transform, this.buffer[index], this.buffer[index + 1]);
        return entry;
    }
}
