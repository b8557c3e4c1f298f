/*
 * Lets a hand-written coroutine step hand in its continuation and test the return against
 * COROUTINE_SUSPENDED, to know whether to return early.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through start with its own continuation (the state machines written out
 * by hand call it so): start starts its work and returns once it has started, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Starter {
    fun start(continuation: Continuation<Any?>): Any?
}
