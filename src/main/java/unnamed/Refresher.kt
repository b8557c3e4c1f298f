package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspending refresh that CoroutineStateMachine kind 13 runs in a launched coroutine; the
 * continuation is a plain parameter so the state machine can pass itself.
 */
interface Refresher {
    fun refresh(continuation: Continuation<Any?>): Any?
}
