/*
 * A single suspending call: the result comes back either directly or, when the call suspends,
 * through continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Invokes a collector node with a value, suspending while it does (its frame ContinuationState3
 * keeps the parent node and the value).
 */
public interface Invoker {
    Object invoke(Object value, Continuation continuation);
}
