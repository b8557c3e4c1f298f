/*
 * Size-capped LinkedHashMap that serves two kinds of cache, chosen by maxSize. When maxSize is 0,
 * Long keys map to Bitmap values and the map keeps at most 400 entries. Any other value gives
 * String keys, CacheEntry values and a limit of 1024. When accessOrder is true the eviction drops
 * the least recently used entry, otherwise the oldest inserted one. The lookup and removal
 * overrides check the key and value types for the current mode and answer false, null or the given
 * default for anything else.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapLruCache extends LinkedHashMap {
    /**
     * Acts only as a mode switch: the code tests 0 against every other value and never uses it as
     * a count.
     */
    public final int maxSize;

    public BitmapLruCache(int size, float loadFactor, boolean accessOrder, int maxSize) {
        super(size, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        entry.getClass();
        switch (this.maxSize) {
            case 0:
                // Checked after put has added the entry, so the 401st insert removes the eldest
                // and leaves 400.
                if (super.size() > 400) {
                    return true;
                }
                return false;
            default:
                if (super.size() > 1024) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.maxSize) {
            case 0:
                if (key instanceof Long) {
                    return super.containsKey((Long) key);
                }
                return false;
            default:
                if (key instanceof String) {
                    return super.containsKey((String) key);
                }
                return false;
        }
    }

    @Override
    public final boolean containsValue(Object obj) {
        switch (this.maxSize) {
            case 0:
                // A null value passes the type check, so containsValue(null) in mode 0 still
                // searches for entries mapped to null.
                return (obj == null ? true : obj instanceof Bitmap) && super.containsValue((Bitmap) obj);
            default:
                if (!(obj instanceof CacheEntry) || !super.containsValue((CacheEntry) obj)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.maxSize) {
            case 0:
                return obj instanceof Long ? (Bitmap) super.get((Long) obj) : null;
            default:
                return obj instanceof String ? (CacheEntry) super.get((String) obj) : null;
        }
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.maxSize) {
            case 0:
                return obj instanceof Long ? (Bitmap) super.getOrDefault((Long) obj, (Bitmap) obj2) : obj2;
            default:
                if (obj instanceof String) {
                    return (CacheEntry) super.getOrDefault((String) obj, (CacheEntry) obj2);
                }
                return obj2;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (this.maxSize) {
            case 0:
                // Mode 0 accepts a null value, which matches only a key mapped to null. The other
                // mode requires a CacheEntry.
                return (key instanceof Long)
                        && (value == null ? true : value instanceof Bitmap)
                        && super.remove((Long) key, (Bitmap) value);
            default:
                if ((key instanceof String) && (value instanceof CacheEntry)
                    && super.remove((String) key, (CacheEntry) value)) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (this.maxSize) {
            case 0:
                return key instanceof Long ? (Bitmap) super.remove((Long) key) : null;
            default:
                return key instanceof String ? (CacheEntry) super.remove((String) key) : null;
        }
    }
}
