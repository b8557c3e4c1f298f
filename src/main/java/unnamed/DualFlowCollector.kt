package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
// The decompiled name of the states the effects read and write.
import unnamed.AnyState as StateHolder

suspend fun CoroutineScope.dualFlowCollector(
    index: Int,
    source: StateHolder,
    first: StateHolder,
    second: StateHolder
) {
    // Index 0 collects mapped values into both holders; any other index collects them one boolean
    // at a time.
    when (index) {
        0 -> {
            val values = snapshotValues(FlowMapper(fn = source, index = 6))
            values.collect(FlowBridge(3, first, second))
        }
        else -> {
            val values = snapshotValues(StateActions(source, index = 8))
            values.collectEach(BooleanFlowCollector(first, second))
        }
    }
}

/** The values that reading [source] gives, as snapshotFlow emits them: again each time a state it read changes. */
fun snapshotValues(source: Supplier): Flow<Any?> = SnapshotFlows.snapshotFlow { source.get() }

/** Hands each value of the flow to [collector] as the boolean it is. */
suspend fun Flow<Any?>.collectEach(collector: BooleanFlowCollector) = collect { collector(it as Boolean) }

/** The state action of [index] over [source], as the effect names its arguments. */
private fun StateActions(source: Any?, index: Int): Supplier = StateActions(source as StateHolder, index)
