/*
 * A single mutable field, so the registry can be swapped or nulled without replacing the slot.
 */
package unnamed;

/**
 * Where a lazy list's prefetch finds its handle provider (registry: an ObjectRegistry over the item
 * contents) while the list is composed; CleanupRunnable 7 deactivates and clears it on dispose.
 */
public final class TaskSlot {
    public ObjectRegistry registry;
}
