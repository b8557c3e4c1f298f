/*
 * Lets a node either sit in a job's node list or stand alone as the job's whole state, and removes
 * it from whichever place it is in. dispose reads the job's state in a loop. If the state is this
 * very node, it swaps in the shared empty state by compare-and-swap. If the state holds a list, it
 * unlinks the node without locks. Any other state leaves nothing to do. The job field must be set
 * before dispose, getParent or toString, since getJob fails when it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import sun.misc.Unsafe;

public abstract class JobSupport extends LinkedNode implements Disposable, ActiveState {
    public Job job;

    /**
     * Clears the job's state when this node is that state; otherwise unlinks this node
     * from the job's list.
     */
    @Override
    public final void dispose() {
        Job parent = getJob();

        while (true) {
            Object state = parent.getState();

            if (!(state instanceof JobSupport)) {
                // A list-holding state means this node sits in that list, so it is unlinked
                // instead of the state being replaced.
                if (state instanceof ActiveState && ((ActiveState) state).getList() != null) {
                    while (true) {
                        Object prev = getNext();
                        // A RemovedMarker in this node's next slot means an earlier removal
                        // already claimed this node.
                        if (prev instanceof RemovedMarker) {
                            return;
                        }

                        if (prev == this) {
                            return;
                        }

                        LinkedNode next = (LinkedNode) prev;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long offset = LinkedNode.REMOVED_OFFSET;

                        // The marker wrapping next is kept in next's REMOVED field and is created
                        // the first time it is needed.
                        RemovedMarker removeNode = (RemovedMarker) unsafe.getObjectVolatile(next, offset);
                        if (removeNode == null) {
                            removeNode = new RemovedMarker(next);
                            unsafe.putObjectVolatile(next, offset, removeNode);
                        }

                        Unsafe unsafe2;
                        long offset2;
                        // Swapping this node's next from next to the marker deletes it logically,
                        // and the successor then finishes the unlink. The swap retries only while
                        // the field still reads prev; any other value sends control back to reread
                        // next.
                        do {
                            unsafe2 = UnsafeAccess.UNSAFE;
                            offset2 = LinkedNode.NEXT_OFFSET;
                            if (unsafe2.compareAndSwapObject(this, offset2, prev, removeNode)) {
                                next.finishRemoval();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, offset2) == prev);
                    }
                }
                return;
            }

            // Some other JobSupport is the state, so this node is neither the state nor in a list,
            // and dispose ends.
            if (state != this) {
                break;
            }

            EmptyState completed = Objects2.emptyState;
            Unsafe unsafe;
            long offset;
            // Retries while the job's state still reads this node; if another thread changed it,
            // the outer loop re-examines the new state.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = Job.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(parent, offset, state, completed)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(parent, offset) == state);
        }
    }

    @Override
    public final boolean isActive() {
        // As a state, a lone node counts as active and has no list, which is how dispose tells it
        // apart from list-holding states.
        return true;
    }

    @Override
    public final ConstantBooleanState getList() {
        return null;
    }

    public JobHandle getParent() {
        return getJob();
    }

    public final Job getJob() {
        Job current = job;
        if (current == null) {
            Objects2.throwUninitialized("job");
            throw null;
        }
        return current;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + FontFinder.hexAddress(this) + "[job@" + FontFinder.hexAddress(getJob()) + ']';
    }

    public abstract boolean isCancelling();

    public abstract void onCompletion(Throwable cause);
}
