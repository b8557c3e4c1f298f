/*
 * Java form of a suspend function: resume returns the result, or the suspension marker while it
 * waits.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function resume whose frame ResumableContinuation4 is: it suspends until
 * it can go on, keeping its data across the wait.
 */
public interface Resumer {
    Object resume(Continuation continuation);
}
