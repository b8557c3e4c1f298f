/*
 * The Java form of a suspending call: the Continuation parameter carries the caller's frame that
 * the process resumes through.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending process that a StateMachine frame resumes: called again with the frame after a
 * suspension, it goes on from the state the frame saved.
 */
public interface OuterMachine {
    Object process(Object input, Continuation continuation);
}
