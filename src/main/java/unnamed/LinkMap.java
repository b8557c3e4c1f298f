/*
 * A copy-on-write map. Reads go straight to the HashMap, while put and remove copy every entry
 * into a new HashMap, change the copy and wrap it in a new LinkMap. Each write therefore costs
 * time in proportion to the size, and no instance, EMPTY included, changes after it is built.
 */
package unnamed;

import java.util.HashMap;

/**
 * The persistent map behind a LinkedSet: put leaves this map as it is and returns a new one, so a
 * set read by one thread never changes while another builds its successor.
 */
public final class LinkMap {
    /**
     * Shared by every empty LinkedSet. Its map is never written to, since every write copies
     * first.
     */
    public static final LinkMap EMPTY = new LinkMap(new HashMap());

    private final HashMap entries;

    private LinkMap(HashMap entries) {
        this.entries = entries;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public LinkMap put(Object key, Object value) {
        // The copy is taken before the change, so readers of this map never see the new key.
        // Putting an existing key replaces its value in the copy only.
        HashMap copy = new HashMap(entries);
        copy.put(key, value);
        return new LinkMap(copy);
    }

    /** A new map without the key; this one stays as it is. */
    public LinkMap remove(Object key) {
        HashMap copy = new HashMap(entries);
        // Removing an absent key still copies, and returns a new map equal to this one.
        copy.remove(key);
        return new LinkMap(copy);
    }

    public int size() {
        return entries.size();
    }
}
