/*
 * Declares the call SuspendCallback resumes: run with a value and the continuation that keeps its
 * state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function run whose frame SuspendCallback is: it runs with the value,
 * keeping the ints still to be handled across a suspension.
 */
public interface Suspendable {
    Object run(Object value, Continuation continuation);
}
