package unnamed

import kotlin.coroutines.Continuation

/**
 * Start requests wait in [repository] while [running] is set (SwitchInvoker case 20 adds one);
 * CoroutineStateMachine kind 4 calls [start], which works through them. The continuation is a
 * plain parameter so the state machine can pass itself.
 */
abstract class Starter(@JvmField val running: MutableState<Any?>) {
    @JvmField
    val repository = ArrayList<Any?>()

    abstract fun start(continuation: Continuation<Any?>): Any?
}
