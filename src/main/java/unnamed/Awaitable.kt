package unnamed

import kotlin.coroutines.Continuation

/**
 * Something a coroutine can wait for (CoroutineStateMachine kind 2): await returns
 * COROUTINE_SUSPENDED and resumes the continuation when it is done, or returns at once. The
 * continuation is a plain parameter, so hand-written state machines can pass their own.
 */
interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}
