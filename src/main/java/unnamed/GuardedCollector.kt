package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [upstream]: mode 0 drops null values, any other mode passes only GPS fixes. */
class GuardedCollector(
    val upstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Any mode other than 0 casts every value, so a value that is not a LocationSample2 throws instead
     * of being dropped.
     */
    override suspend fun emit(value: Any?) = when (mode) {
        0 -> value?.let { upstream.emit(it) } ?: Unit
        else -> if ((value as LocationSample2).isFromGps()) upstream.emit(value) else Unit
    }
}
