/*
 * Record pairing a key and a type with an owning cache and a mutable index; content stays null
 * until assigned.
 */
package unnamed;

public final class PendingEntry {
    public final Object key;
    public final Object type;
    public int index;
    public final LayoutCache owner;
    public Runner content;

    public PendingEntry(LayoutCache cache, int index, Object key, Object value) {
        this.owner = cache;
        this.key = key;
        this.type = value;
        this.index = index;
    }
}
