/*
 * Shared state for parallel work: a running index plus equal-length value and resume-slot arrays
 * sized by the constructor argument, with a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelState {
    public int index;
    public final CoroutineContext context;
    public final Object[] values;
    public final ResumeSlot[] continuations;

    public ParallelState(int i, CoroutineContext clock2) {
        this.continuations = new ResumeSlot[i];
        this.values = new Object[i];
        this.context = clock2;
    }
}
