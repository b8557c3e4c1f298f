package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through start, with its continuation: start starts its work; returns once it has started, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Starter {
    Object start(Continuation continuation);
}
