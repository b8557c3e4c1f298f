/*
 * Implements DatabaseRunner's field operations with five AtomicReferenceFieldUpdater instances
 * from the caller. setNext and setThread write a k0 node's fields with lazySet. casHead, casState
 * and casResult compare-and-set an l0 segment's fields. Each CAS returns true once its swap
 * succeeds, and false once the field no longer holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends DatabaseRunner {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    /**
     * The arguments come in the order thread, next, head, state, result, which is not the order of
     * the fields, so callers must pass them in this order.
     */
    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public final void setNext(k0 node, k0 next) {
        // lazySet is an ordered write without a full fence, so other threads may see the new link
        // a little later than a volatile write would show it.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(k0 node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casHead(l0 segment, k0 expected, k0 update) {
        do {
            // A failed swap is retried only while the head still equals expected. If another
            // thread has already changed it, the method returns false.
            boolean casSucceeded = this.headUpdater.compareAndSet(segment, expected, update);
            if (casSucceeded) {
                return true;
            }
        } while (this.headUpdater.get(segment) == expected);

        return false;
    }

    @Override
    public final boolean casState(l0 segment, h0 expect) {
        do {
            // Always writes the spent marker (h0.b). The loop retries until it succeeds or the state no
            // longer equals expect.
            boolean casSucceeded = stateUpdater.compareAndSet(segment, expect, h0.b);
            if (casSucceeded) {
                return true;
            }
        } while (stateUpdater.get(segment) == expect);

        return false;
    }

    @Override
    public final boolean casResult(l0 segment, Object expect, Object update) {
        do {
            // Same loop as casHead, applied to the result field.
            boolean casSucceeded = resultUpdater.compareAndSet(segment, expect, update);
            if (casSucceeded) {
                return true;
            }
        } while (resultUpdater.get(segment) == expect);

        return false;
    }
}
