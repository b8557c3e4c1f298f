/*
 * process has the shape of a compiled suspend function: it takes the value and a Continuation, and
 * returns either its result or COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function process whose frame ProcessingContinuation is: it processes the
 * value, suspending while it does.
 */
public interface ProcessingOwner {
    Object process(Object value, Continuation continuation);
}
