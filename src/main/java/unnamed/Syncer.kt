package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspending sync that CoroutineStateMachine kind 14 runs; the continuation is a plain parameter
 * so the state machine can pass itself.
 */
interface Syncer {
    fun sync(continuation: Continuation<Any?>): Any?
}
