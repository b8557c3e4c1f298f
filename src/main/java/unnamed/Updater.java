package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through update, with its continuation: update applies its pending change, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Updater {
    Object update(Continuation continuation);
}
