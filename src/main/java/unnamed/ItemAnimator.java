/*
 * Maps each item key to the offset last reported for it by onPlaced, one entry per key, and
 * lastOffset reads that entry back.
 */
package unnamed;

import java.util.HashMap;

/**
 * The list state's memory of where its items were placed (LayoutInfo3.itemAnimator, handed to each
 * measured item): the offset along the list each item key was last placed at, so that a pass can
 * tell an item that moved from one that stayed.
 */
public final class ItemAnimator {
    public final HashMap placedOffsets = new HashMap();

    public final void onPlaced(Object key, int offset) {
        // A key placed again replaces its old offset, so an item placed at 0 and then at 120 reads
        // back 120.
        this.placedOffsets.put(key, Integer.valueOf(offset));
    }

    /** Where the item under key was last placed, or null when it was not placed yet. */
    public final Integer lastOffset(Object key) {
        return (Integer) this.placedOffsets.get(key);
    }
}
