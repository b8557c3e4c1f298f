/*
 * Couples a suspending run, which waits while the work goes on, with release, which ends that work
 * from outside.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A handle on running work: run suspends while the work goes on (its frame SuspendingContinuationV2
 * keeps the channel it receives from).
 */
public interface Handle {
    Object run(Continuation continuation);

    /** Stops the work and lets go of what it holds (CleanupRunnable 3: a dispatch's handle on dispose). */
    void release();
}
