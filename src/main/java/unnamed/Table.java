/*
 * A HashMap keyed by any object, with extra names for get, remove and put, so callers that use
 * different names share one map.
 */
package unnamed;

import java.util.HashMap;

/**
 * The remembered values of the paused compositions, by the restart scope whose content paused
 * (Compose's paused placeholders): the change-list operations that resume a scope
 * (PushAndSwitchAction) and end it (StackPopAction) look the scope's registry up here.
 */
public final class Table extends HashMap<Object, Object> {
    public final Object lookup(Object key) {
        return get(key);
    }

    /** remove, under the name the saveable state holder (SavedValueStore) calls it by. */
    public final Object k(Object key) {
        // Returns the removed value, or null when the key was absent or mapped to null.
        return remove(key);
    }

    /** put, as the lazy list's item contents (LayoutCache) store an entry. */
    public final void set(Object key, Object value) {
        put(key, value);
    }
}
