/*
 * Lets hand-written coroutine code run a sync step without the suspend modifier, resuming through
 * the continuation it passes.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through sync with its own continuation (the state machines written out
 * by hand call it so): sync brings its copy up to date with its source, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Syncer {
    fun sync(continuation: Continuation<Any?>): Any?
}
