package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through load, with its continuation: load loads what it holds and gives it back, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Loader {
    Object load(Continuation continuation);
}
