/*
 * Groups the two typeface caches with the lock that guards them; each cache is created with room
 * for 16 entries.
 */
package unnamed;

/**
 * The loaded typefaces by font (resultCache) and the fonts that gave none (missCache), both read
 * and written under lock, so a font is loaded once while it stays cached.
 */
public final class CacheSet {
    public final LockObject lock;
    public final ResultCache resultCache;
    public final ExpiringCache missCache;

    public CacheSet() {
        this.lock = new LockObject();
        // Sixteen typefaces cover the few weights and styles a screen sets its text in.
        this.resultCache = new ResultCache(16);
        // The miss cache gets the same capacity of 16 fonts as the result cache.
        this.missCache = new ExpiringCache(16);
    }
}
