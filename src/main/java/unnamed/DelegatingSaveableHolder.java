package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Saves the state of a lazy list's items in the registry above it: entries holds the keys of the
 * items composed now; when an item's effect ends (ActionRunner2, kind 3) the registry drops what it
 * keeps under the item's key.
 */
public final class DelegatingSaveableHolder {
    public final DefaultLockTracker registry;
    public final Map restored;
    public final LinkedHashSet entries = new LinkedHashSet();

    public DelegatingSaveableHolder(DefaultLockTracker registry, Map restored) {
        this.registry = registry;
        this.restored = restored;
    }
}
