/*
 * Returns the mapped value, or throws NoSuchElementException naming the key.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** A value a map must hold (Kotlin's Map.getValue), key first as the compiled code hands it. */
public final class MapLookup {
    private MapLookup() {
    }

    /** The value of key in map; a key the map lacks fails. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        // containsKey runs only when get yields null, so a key mapped to null returns null instead
        // of failing.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
