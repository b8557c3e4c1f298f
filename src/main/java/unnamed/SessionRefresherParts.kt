/*
 * Wires the history refresher's list observation. Two flows are combined into pairs by
 * SessionsCombiner through SessionRefreshFlow, and CombineFlows collects that combination with
 * collectLatest. combineAndCollect starts the collection and suspends until it ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// The pieces the history cache's refresher (SessionRefresher) runs its jobs with.

/** Pairs the sessions' totals with the list's filter, the pair the list observer (FlowEmitter 6) takes. */
object SessionsCombiner {
    @JvmField
    val instance: (Any?, Any?) -> Any? = { totals, filter -> Pair(totals, filter) }
}

/** The combiner as the combine's transform (kind 1). */
class SessionRefreshFlow(
    private val combiner: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    fun transform(first: Any?, second: Any?): Any? = combiner(first, second)
}

/**
 * The latest values of the two flows, combined by the transform each time one of them changes and
 * handed to the collector; a new value cancels the collector's work on the one before.
 */
class CombineFlows(
    private val flows: Array<Flow<*>>,
    private val transform: SessionRefreshFlow,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) {
    suspend fun collect() {
        // combine emits only after every flow has emitted at least once, and only the first two
        // flows' values reach the transform. collectLatest cancels a still-running emit when a
        // newer pair arrives.
        combine(flows.asList()) { values -> transform.transform(values[0], values[1]) }.collectLatest { collector.emit(it) }
    }
}

/** The refresher a combine is collected for, and the context it runs in. */
class RefreshGate(@JvmField val owner: Any?, @JvmField val context: CoroutineContext)

/** Collects the combine for the refresher until the refresher's scope ends. */
suspend fun combineAndCollect(
    @Suppress("UNUSED_PARAMETER") gate: RefreshGate,
    @Suppress("UNUSED_PARAMETER") collector: RefreshGate,
    combined: CombineFlows,
) {
    combined.collect()
}
