/*
 * Adds no behaviour of its own: the capacity is passed unchanged to ResultCache, which holds the
 * entries.
 */
package unnamed;

/**
 * The fonts that gave no typeface, kept so they are not loaded again on every request; the oldest
 * misses expire as new ones come, so a font is tried again in time.
 */
public final class ExpiringCache extends ResultCache {
    public ExpiringCache(int capacity) {
        super(capacity);
    }
}
