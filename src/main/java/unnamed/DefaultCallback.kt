/*
 * Supplies the predictive back handler's first callback as a suspend body. run treats its receiver
 * as the gesture's event flow, collects it to its end while ignoring every event, and then returns
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * The callback a predictive back handler starts with (RestartableCollector), before the screen
 * hands its own: it takes the gesture's events (a flow) and lets each pass, so the gesture runs to
 * its end. arity and the continuation are the compiled lambda's; kind 1 is this one.
 */
class DefaultCallback(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendBody() {
    /**
     * The cast throws ClassCastException when the receiver is not a Flow; collect suspends until
     * the flow completes or the coroutine is cancelled.
     */
    override suspend fun run(receiver: Any?): Any? {
        (receiver as Flow<*>).collect()
        return Unit
    }
}
