/*
 * process takes the latest value and the caller's continuation, and returns its result or
 * COROUTINE_SUSPENDED when it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function process whose frame ResumeStateMachine is: it processes the
 * latest value given to it.
 */
public interface ProfileHolder {
    Object process(Object value, Continuation continuation);
}
