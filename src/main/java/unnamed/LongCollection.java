/*
 * Wraps one LongList made with the given starting capacity; the field is final, so the same list
 * stays with the holder for its whole life.
 */
package unnamed;

/**
 * A growable list of longs (LongList) made with a starting capacity: the shared empty one that
 * LongArrays keeps is made with none.
 */
public final class LongCollection {
    public final LongList list;

    public LongCollection(int capacity) {
        this.list = new LongList(capacity);
    }
}
