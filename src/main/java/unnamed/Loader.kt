package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspending load whose result CoroutineStateMachine kind 9 returns; the continuation is a plain
 * parameter so the state machine can pass itself.
 */
interface Loader {
    fun load(continuation: Continuation<Any?>): Any?
}
