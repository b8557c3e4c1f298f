/*
 * Ties a lazy list's saved item state to a DefaultLockTracker and records, in entries, which item
 * keys are composed now. Built directly, it uses the tracker it is given; built from saved state,
 * it makes a tracker over the restored values whose saveability check defers to the parent through
 * ParentCanSave, and keeps the holder of the items' own state.
 */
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
    /**
     * A LinkedHashSet keeps each key once, in the order it was first added.
     */
    public final LinkedHashSet entries = new LinkedHashSet();

    /** The holder that keeps each item's own saveable state while the item is composed. */
    public SavedStateHolder wrappedHolder;

    public DelegatingSaveableHolder(DefaultLockTracker registry, Map restored) {
        this.registry = registry;
        this.restored = restored;
    }

    /**
     * The holder as it is restored from what it saved (SwitchInvoker 22): a registry of its own over
     * the values restored, which saves a value only where the registry above it (parent, if there is
     * one) can save it, beside the holder of the items' own state.
     */
    public DelegatingSaveableHolder(SavedEntry parent, Map restored, SavedStateHolder wrappedHolder) {
        // The same restored map goes to the new tracker and to this holder's restored field; the
        // tracker copies its entries, while the field keeps the map itself.
        this(new DefaultLockTracker(restored, new ParentCanSave(parent)), restored);
        this.wrappedHolder = wrappedHolder;
    }
}
