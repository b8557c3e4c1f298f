/*
 * Declares the single run method a suspending state machine implements: a flag, an input, and the
 * continuation it resumes through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A machine whose run suspends between steps (its frame StateMachineContinuation keeps the task,
 * two chains with their values and the frame clock's context).
 */
public interface Machine {
    Object run(boolean resumed, Object input, Continuation continuation);
}
