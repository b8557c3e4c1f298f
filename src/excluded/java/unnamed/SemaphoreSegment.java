/*
 * A linked segment node holding a fixed array of SemaphoreConstants.MAX_SIZE atomic slots,
 * identified by an id and pointing to a previous segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends SegmentNode {
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreConstants.MAX_SIZE);

    @Override
    public final int getMaxSize() {
        return SemaphoreConstants.MAX_SIZE;
    }

    @Override
    public final void clearSlot(int index, CoroutineContext clock) {
        // The CLEARED marker is written before onSlotCleaned runs, so the base class already sees
        // the slot as emptied.
        this.slots.set(index, SemaphoreConstants.CLEARED);
        onSlotCleaned();
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
