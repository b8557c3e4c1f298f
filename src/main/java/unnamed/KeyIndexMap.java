/*
 * The constructor records each key's position once, so valueAt is a single hash lookup. For a key
 * listed twice the later index wins, because put replaces the earlier one.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Where each key stood in a lazy list's items: the index of a key, or -1 for one the list did not
 * hold. The list's item order (ItemComparator) sorts items by where their keys stood before.
 */
public final class KeyIndexMap {
    private final HashMap indices = new HashMap();

    public KeyIndexMap(List keys) {
        for (int i = 0; i < keys.size(); i++) {
            this.indices.put(keys.get(i), Integer.valueOf(i));
        }
    }

    public int valueAt(Object key) {
        Integer index = (Integer) this.indices.get(key);
        return index != null ? index.intValue() : -1;
    }
}
