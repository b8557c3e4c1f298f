/*
 * An empty map singleton: AbstractMap builds every read from entrySet, which is always empty, so
 * lookups find nothing and size is zero. AbstractMap's put throws, so the map can never be filled.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The one empty read-only map, handed out wherever a layout has no alignment lines or a cache
 * holds nothing yet. Being empty, it equals every other empty map.
 */
public final class EmptyHolder extends AbstractMap implements Serializable {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
