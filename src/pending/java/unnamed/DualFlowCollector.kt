package unnamed

import kotlinx.coroutines.CoroutineScope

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
