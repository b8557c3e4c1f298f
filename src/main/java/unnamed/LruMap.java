/*
 * An LruCache over plain objects; because sizeOf is not overridden, the capacity counts entries.
 */
package unnamed;

import android.util.LruCache;

/**
 * A map that keeps at most its capacity of entries, dropping the least recently used.
 */
public final class LruMap extends LruCache<Object, Object> {
    public LruMap(int capacity) {
        super(capacity);
    }
}
