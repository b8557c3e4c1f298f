/*
 * Declares one continuation-passing call, so its result is either a value or the suspension
 * marker.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through refresh with its own continuation (the state machines written out
 * by hand call it so): refresh reads its content again, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Refresher {
    fun refresh(continuation: Continuation<Any?>): Any?
}
