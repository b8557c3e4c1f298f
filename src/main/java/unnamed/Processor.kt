package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspending piece of work that CoroutineStateMachine kind 19 runs; the continuation is a plain
 * parameter so the state machine can pass itself.
 */
interface Processor {
    fun process(continuation: Continuation<Any?>): Any?
}
