package unnamed;

/**
 * Every instance returns the same static cache, whatever its source.
 */
public final class SharedCacheHolder extends ef1 implements r63 {
    public static final Cache cache = new Cache(20);
    public final Source source;

    public SharedCacheHolder(Source source) {
        this.source = source;
    }

    @Override
    public final Object v() {
        return cache;
    }
}
