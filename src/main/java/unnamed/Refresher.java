package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through refresh, with its continuation: refresh reads its content again, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Refresher {
    Object refresh(Continuation continuation);
}
