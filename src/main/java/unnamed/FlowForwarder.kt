/*
 * Wraps a source Flow so that every collection collects it through a ThrottledCollector built
 * around the caller's collector and the factory, allocator and resource values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder(
    private val value: Flow<Any?>,
    private val factory: RecordingSession,
    private val allocator: Long,
    private val resource: Long,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        value.collect(
            ThrottledCollector(
                collector,
                factory,
                allocator,
                resource
            )
        )
    }
}
