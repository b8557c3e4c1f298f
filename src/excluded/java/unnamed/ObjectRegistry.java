package unnamed;

/**
 * Remainder of ObjectRegistry: the constructor whose only caller (CleanupRunnable's dead case) is
 * itself in a remainder; its LayoutCache is a Compose copy that stays out.
 */
public final class ObjectRegistry {
    public ObjectRegistry(LayoutCache cache, RowSelection rowSelection, AnchorSelection anchorSelection) {
        holder = cache;
        first = rowSelection;
        second = anchorSelection;
        ready = true;
    }
}
