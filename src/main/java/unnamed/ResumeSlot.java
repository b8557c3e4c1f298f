/*
 * Holds one waiting continuation; the field is not final, so code holding the slot can replace or
 * clear it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One waiter of a parallel wait (ParallelState): the continuation that gets the slot's value once
 * it is there.
 */
public final class ResumeSlot {
    public Continuation continuation;

    public ResumeSlot(Continuation continuation) {
        this.continuation = continuation;
    }
}
