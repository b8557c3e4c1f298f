/*
 * A single call, load, is the whole contract: a caller that gets COROUTINE_SUSPENDED must wait for
 * the continuation to be resumed with the value.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through load with its own continuation (the state machines written out
 * by hand call it so): load loads what it holds and gives it back, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Loader {
    fun load(continuation: Continuation<Any?>): Any?
}
