/*
 * The Java form of a suspend call: drive returns its result or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Drives a state forward one suspending step at a time (its frame SuspendStateMachine keeps the
 * state's snapshot across a step).
 */
public interface StateDriver {
    Object drive(Continuation continuation);
}
