package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through update with its own continuation (the state machines written out
 * by hand call it so): update applies its pending change, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Updater {
    fun update(continuation: Continuation<Any?>): Any?
}
