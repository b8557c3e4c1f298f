/*
 * Holds untyped slots that each method reads as its own types: collectAndReport treats them as a
 * hit tracker, pointer node, pointer buffer and change producer, while updateIndices treats them
 * as CacheTimers and an IndexHolder. collectAndReport turns an event into pointer changes,
 * hit-tests the relevant pointers, lets the tracker finish dispatch, and sums up the outcome as
 * bit flags. updateIndices stores a new index and total and moves a window of indices around the
 * index.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class PagerState {
    public boolean running;
    public Object collector;
    public Object indexState;
    public Object buffer;
    public Object upstream;

    /**
     * Returns a bit set: 1 when the collector finished with a change, 2 when a pressed
     * pointer moved, 4 when any pointer is pressed.
     */
    public final int collectAndReport(ForegroundStateHolder pt, OutOfFrameExecutorProvider executorProvider, boolean cancelIfAlreadyDown) {
        HitPathTracker collector = (HitPathTracker) this.collector;
        PointerBuffer buffer = (PointerBuffer) this.buffer;
        // A nested call made while one is in progress returns 0 without touching the tracker; the
        // finally block clears the flag even when a step throws.
        if (this.running) {
            return 0;
        }
        int modificationCount = 0;
        this.running = true;
        try {
            ForegroundStateHolder changes = ((PointerChangeProducer) this.upstream).transformEvent(pt, executorProvider);
            ChangeArray pointers = (ChangeArray) changes.pointers;
            // All pointers are forwarded only when none of them is skipped or rejected.
            boolean inEdge = true;
            // inEdge stays true only when no pointer is pressed now or was pressed before; then
            // every pointer is hit-tested, otherwise only pointers that FlowFactory.isDown
            // accepts.
            int count = pointers.size();
            for (int i = 0; i < count; i++) {
                PointerInputChange pointer = (PointerInputChange) pointers.valueAt(i);
                if (pointer.pressed || pointer.previousPressed) {
                    inEdge = false;
                    break;
                }
            }
            int sz = pointers.size();
            for (int i = 0; i < sz; i++) {
                PointerInputChange event = (PointerInputChange) pointers.valueAt(i);
                if (inEdge || FlowFactory.isDown(event)) {
                    ((PointerNode) this.indexState).addPointer(event.position, buffer, event.type == 1, true);
                    // The buffer is shared across pointers, so it is recorded only when the hit
                    // test found entries, and it is cleared before the next pointer.
                    if (!buffer.entries.isEmpty()) {
                        collector.record(event.id, buffer, FlowFactory.isDown(event));
                        buffer.clear();
                    }
                }
            }
            boolean anyStrayToLostDown = false;
            if (collector.finish(changes, cancelIfAlreadyDown)) {
                modificationCount = 1;
            }
            boolean anyStrayToHover = false;
            int size = pointers.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                } else if (!Meters.isZero(FlowFactory.offsetOf((PointerInputChange) pointers.valueAt(i2), true), 0L) && ((PointerInputChange) pointers.valueAt(i2)).isPressed()) {
                    anyStrayToLostDown = true;
                    break;
                } else {
                    i2++;
                }
            }
            int size2 = pointers.size();
            int i3 = 0;
            while (true) {
                if (i3 >= size2) {
                    break;
                } else if (((PointerInputChange) pointers.valueAt(i3)).isPressed()) {
                    anyStrayToHover = true;
                    break;
                } else {
                    i3++;
                }
            }
            // For example, a tracker change with one pointer pressed and held still gives 1 | 4 =
            // 5, and the same with that pointer moving gives 7.
            return (anyStrayToHover ? 4 : 0) | modificationCount | (anyStrayToLostDown ? 2 : 0);
        } finally {
            this.running = false;
        }
    }

    public final void updateIndices(int sliderIndex, int totalIndex) {
        if (sliderIndex < 0) {
            Checks.fail("Index should be non-negative (" + sliderIndex + ")");
        }
        ((CacheTimer) this.indexState).set(sliderIndex);
        IndexHolder accountant = (IndexHolder) this.buffer;
        // The window is recomputed only when the index differs from the stored one; for
        // sliderIndex 75 the base is 60 and the window runs from 0 to 190, its lower end clamped
        // at zero.
        if (sliderIndex != accountant.index) {
            accountant.index = sliderIndex;
            // Window of indices around the current block of 30.
            int newBase = sliderIndex / 30 * 30;
            IntRange nl = MathUtils.range(
                    Math.max(newBase - 100, 0),
                    newBase + 130
            );
            accountant.rangeState.setValue(nl);
        }
        ((CacheTimer) this.collector).set(totalIndex);
    }
}
