package unnamed;

/**
 * Remainder of CacheUtils: the derived-state observer list (its thread-local holders and getCached),
 * which nothing calls; the derivedStateOf maker builds.
 */
public abstract class CacheUtils {
    public static final Canvas2 sharedCache = new Canvas2(15, (byte) 0);
    public static final Canvas2 defaultCache = new Canvas2(15, (byte) 0);

    /**
     * Lazily creates an empty ElementList on first call and stores it in defaultCache, so later
     * calls return that same instance.
     */
    public static final ElementList getCached() {
        Object cached = defaultCache.get();
        ElementList result;
        if (cached == null) {
            ElementList created = new ElementList(new ListEntry[0]);
            defaultCache.set(created);
            result = created;
        } else {
            result = (ElementList) cached;
        }

        return result;
    }
}
