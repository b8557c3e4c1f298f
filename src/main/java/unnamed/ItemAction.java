/*
 * For every kind, get sets the card's drag state to not dragging and returns Unit.
 */
package unnamed;

/**
 * A swipe-away card's close × (PreviewCardContent 0, kind 5): the card is no longer to be shown,
 * as when it is swiped out (its target cleared), and its owner takes it away.
 */
public final class ItemAction implements Supplier {
    public final int kind;
    public final SyncController item;

    public ItemAction(int kind, SyncController item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object get() {
        // Only the dragging flag changes; the card's other state is left as it was.
        this.item.dragState.dragging.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
