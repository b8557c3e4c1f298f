package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The scope a state's producer runs in (emitAction): a coroutine scope in the context of the effect
 * that runs it, beside the state it produces.
 */
fun ActionScope(state: MutableValue<*>, context: CoroutineContext): ActionScope = ProducerScope(state, context)

/** A producer's scope: the state it writes and its coroutine context. */
class ProducerScope(@JvmField val state: MutableValue<*>, override val coroutineContext: CoroutineContext) : ActionScope
