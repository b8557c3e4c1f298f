/*
 * Holds either an LruMap, for a capacity above one, or a single key and value pair. For a capacity
 * of 0 or 1 the map is null, and only lastKey and lastValue can hold an entry.
 */
package unnamed;

/**
 * The text layouts a measurer keeps: in an LruMap for a capacity above one, else only the last
 * one made.
 */
public final class TextLayoutCache {
    public final LruMap map;
    public LayoutKey lastKey;
    public Object lastValue;

    public TextLayoutCache(int capacity) {
        this.map = capacity > 1 ? new LruMap(capacity) : null;
    }
}
