/*
 * Adapts Android's LruCache so that subclasses hear of every removal through onRemoved. The
 * evicted flag is dropped, so an eviction and an explicit remove look alike: both arrive with a
 * null newValue.
 */
package unnamed;

import android.util.LruCache;

/**
 * A cache that keeps at most maxSize entries, dropping the least recently used; a subclass makes
 * the value of a missing key (create) and releases a value that leaves the cache (onRemoved).
 */
public abstract class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    /** Called with the key, the value that left and the value that replaced it (null when evicted or removed). */
    public abstract void onRemoved(Object key, Object oldValue, Object newValue);

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onRemoved(key, oldValue, newValue);
    }
}
