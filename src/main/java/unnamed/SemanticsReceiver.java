/*
 * Collects semantics properties in a key-to-value map that keeps the order in which keys were
 * first set.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The semantics of a layout (what it is and what it does, for accessibility): the properties a
 * semantics block sets, by their keys, and whether it speaks for the layouts inside it.
 */
public class SemanticsReceiver implements Sink {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();
    public boolean mergeDescendants;

    public final void set(Object key, Object value) {
        // A key that is set twice keeps its first place in the order but holds the later value.
        this.properties.put(key, value);
    }

    public final Object get(Object key) {
        return this.properties.get(key);
    }

    public final boolean contains(Object key) {
        return this.properties.containsKey(key);
    }

    /**
     * Writers that see this object only as a Sink land in the same map as direct set calls.
     */
    @Override
    public final void dispatch(Object key, Object value) {
        set(key, value);
    }
}
