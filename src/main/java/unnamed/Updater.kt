package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspending update that CoroutineStateMachine kind 17 runs; the continuation is a plain
 * parameter so the state machine can pass itself.
 */
interface Updater {
    fun update(continuation: Continuation<Any?>): Any?
}
