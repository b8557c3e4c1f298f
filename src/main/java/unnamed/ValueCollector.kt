/*
 * Each emitted value replaces the state's value, so the state holds only the latest value emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow into a state: kind 2 writes each value into [target], so what reads the state
 * follows the flow.
 */
class ValueCollector(private val target: MutableState<*>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * The unchecked cast lets any value be written; the state's own element type is not checked
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The when has only an else branch, so every kind writes the same way.
        when (kind) {
            else -> (target as MutableState<Any?>).value = value
        }
    }
}
