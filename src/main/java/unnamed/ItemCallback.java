package unnamed;

/**
 * Where a swipe-away card (PreviewCardContent 0) learns its width: kind 0 when it is placed, kind 1
 * when it is resized. The width (the packed size's upper half) is what a swipe must pass a share
 * of to take the card away, and what its fade is measured against (SyncController.threshold).
 */
public final class ItemCallback implements Transform {
    public final SyncController item;
    public final int kind;

    public ItemCallback(SyncController item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object transform(Object size) {
        this.item.threshold.setIntValue((int) (((Long) size).longValue() >> 32));
        return kotlin.Unit.INSTANCE;
    }
}
