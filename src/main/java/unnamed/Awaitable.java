package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through await, with its continuation: await waits until it is done, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Awaitable {
    Object await(Continuation continuation);
}
