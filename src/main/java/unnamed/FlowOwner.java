/*
 * Declares only a suspending call that takes a state and an action, with the caller's continuation
 * last.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs an action over a flow's state, suspending while it does (its frame SuspendingContinuation4
 * keeps the state, a value and the action).
 */
public interface FlowOwner {
    Object execute(Object state, Object action, Continuation continuation);
}
