/*
 * Turns a stored transform into a flow step that emits one result per value. Mode 0 passes the
 * value to a one-argument function, and any other mode expects an array and passes its first two
 * elements.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendCallWrapper(
    private val block: Function<*>,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val transform = block as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            else -> {
                // The value holds the two latest inputs to combine.
                val values = value as Array<Any?>
                val transform = block as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
        }
    }
}
