/*
 * Finishes a shared FutureCore with a failure cause derived from the current job. When the core
 * has waiters, it first settles the head slot of their WaiterNode with compare-and-swap. A CLAIMED
 * token is swapped for the cause and the method stops there, and a Throwable already in the slot
 * also stops it. Any other value is cleared to null, after which the core is finished with the
 * cause. isCancellable reports true unconditionally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public final class FutureCompletion extends CompletionBase {
    /**
     * Shared completion state; every read and swap below goes through it.
     */
    public final FutureCore state;

    public FutureCompletion(FutureCore state) {
        this.state = state;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void completeExceptionally(Throwable reason) {
        Job job = this.currentJob();
        FutureCore state = this.state;
        Throwable cause = state.causeOf(job);
        if (state.hasWaiters()) {
            WaiterNode node = (WaiterNode) state.waiters;
            long headerOffset = WaiterNode.headOffset;
            outer:
            while (true) {
                // Volatile read so the checks below see the latest value written by another
                // thread.
                Object current = UnsafeAccess.UNSAFE.getObjectVolatile(node, headerOffset);
                StateToken inactive = DatabaseRunner.CLAIMED;
                if (Objects2.equal(current, inactive)) {
                    // Hand the cause over to the claimed slot.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        // Retries only while the slot still holds CLAIMED; once it changes, the
                        // outer loop re-reads it and classifies the new value.
                        if (unsafe.compareAndSwapObject(node, WaiterNode.headOffset, inactive, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(node, headerOffset) == inactive);
                    continue;
                }
                // A cause is already stored, so neither the slot nor the core is touched again.
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // A successful clear ends the loop; if the value changed meanwhile,
                    // classification restarts.
                    if (unsafe.compareAndSwapObject(node, WaiterNode.headOffset, current, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(node, headerOffset) == current);
            }
        }
        // Reached without waiters or after the slot was cleared; releaseWaiters runs only if the
        // core then reports no waiters.
        state.finishWith(cause);
        if (!state.hasWaiters()) {
            state.releaseWaiters();
        }
    }
}
