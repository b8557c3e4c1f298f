/*
 * Bridges ordinary suspend functions and continuation-passing callers. SuspendBody turns a run
 * override into the two-argument form compiled code calls, and callSuspending lets a hand-written
 * state machine call a suspend lambda with its own continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block in the form compiled code hands one over: a function of (receiver, continuation)
 * that runs [run] on the receiver and gives back its result or COROUTINE_SUSPENDED. The blocks the
 * merged lambdas (CoroutineTask, SuspendTask) build are ones.
 */
abstract class SuspendBody : (Any?, Any?) -> Any? {
    abstract suspend fun run(receiver: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        // Wrapping run in a suspend lambda with receiver gives a body the library can start
        // directly.
        val body: suspend Any?.() -> Any? = { run(this) }
        // Starts on the calling thread without dispatch; completion must be a Continuation, or the
        // cast throws.
        return body.startCoroutineUninterceptedOrReturn(receiver, completion as Continuation<Any?>)
    }
}

/**
 * Runs a suspend call for a caller that hands its own continuation, as a hand-written state machine
 * does: the call's result, or COROUTINE_SUSPENDED when it suspended and will resume the caller.
 */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
