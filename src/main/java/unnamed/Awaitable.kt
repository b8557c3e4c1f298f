/*
 * Is implemented by work that hand-written coroutine state machines wait on by passing their own
 * continuation, and await either returns the result or COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through await with its own continuation (the state machines written out
 * by hand call it so): await waits until it is done, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}
