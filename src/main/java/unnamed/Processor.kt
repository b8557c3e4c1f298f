/*
 * The caller passes its own continuation, and any result other than COROUTINE_SUSPENDED is the
 * finished value.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through process, with its continuation; it returns
 * COROUTINE_SUSPENDED while it waits.
 */
interface Processor {
    fun process(continuation: Continuation<Any?>): Any?
}
