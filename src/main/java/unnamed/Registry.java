/*
 * Records, for each observed value, which scope or scopes read it, all under one lock. A single
 * reader is stored directly in the map, and a second, different reader turns the entry into a
 * ScopeSet.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The values that scopes read, kept so that an applied change finds the scopes to tell
 * (TaggedFunction 19, the registry's apply callback): table holds each value read, the map (of
 * CacheHolder) the scope that read it, or a ScopeSet of the scopes when several did. Reads and
 * the apply callback run on different threads, so both hold lock.
 */
public final class Registry extends CacheHolder {
    public final Object lock = new Object();
    public final NodeSet table = new NodeSet();

    /**
     * Records that scope read value. A scope is an Item (as CoroutineStep 12 collects it) that is
     * told of a change by being invoked with Unit.
     */
    public void observe(Object value, Item scope) {
        synchronized (this.lock) {
            this.table.add(value);
            Object entry = this.map.get(value);
            // One reader, or the same scope reading again, stores the scope itself and allocates
            // no set.
            if (entry == null || entry == scope) {
                this.map.put(value, scope);
                return;
            }
            ArrayList scopes = new ArrayList();
            if (entry instanceof ScopeSet) {
                ScopeSet set = (ScopeSet) entry;
                // Walks every element but the last and keeps those whose metadata byte is below
                // 128. For example, slot 9 reads byte 1 (bits 8 to 15) of metadata[1].
                int slots = set.elements.length - 1;
                for (int slot = 0; slot < slots; slot++) {
                    if (((set.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 128L) {
                        scopes.add(set.elements[slot]);
                    }
                }
            } else {
                scopes.add(entry);
            }
            // A scope already in the list is not added a second time.
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
            // Each change replaces the entry with a fresh ScopeSet built from the list; the old
            // set is not changed in place.
            this.map.put(value, new ScopeSet(scopes));
        }
    }
}
