package unnamed;

/**
 * Cache entry waiting to be processed. Its index can change later, while its key and value stay
 * fixed.
 */
public final class PendingEntry {
    public final Object key;
    public final Object value;
    public int index;
    public final LayoutCache cache;
    public Runner runner;

    public PendingEntry(LayoutCache cache, int index, Object key, Object value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
