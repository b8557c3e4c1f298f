package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Work that a coroutine runs through sync, with its continuation: sync brings its copy up to date with its source, and returns
 * COROUTINE_SUSPENDED while it waits.
 */
public interface Syncer {
    Object sync(Continuation continuation);
}
