/*
 * Wraps one channel made with the given capacity and overflow rule; events go in through e and
 * come out through asFlow.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import java.util.concurrent.CancellationException

/**
 * The channel a predictive back gesture's events go through (RestartableCollector), under the
 * compiled names its handler calls: c ends it with a cause (cancelling it, dropping what is
 * buffered, when cancel is set), e offers an event without waiting, close ends it after the
 * buffered events. The handler's callback reads it as a flow.
 */
class EventChannel(capacity: Int, onBufferOverflow: BufferOverflow) {
    @JvmField val channel: Channel<Any?> = Channel(capacity, onBufferOverflow)

    fun c(cause: Throwable?, cancel: Boolean) {
        if (cancel) {
            // A cause that is already a CancellationException passes as it is; any other cause is
            // wrapped with its message, and a null cause gives one with no message.
            channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message))
        } else {
            // Buffered events are still delivered, and a non-null cause reaches the reader after
            // the last of them.
            channel.close(cause)
        }
    }

    fun e(event: Any?) {
        // trySend never suspends; an event the channel refuses is lost, since the result goes
        // unread.
        channel.trySend(event)
    }

    fun close() {
        channel.close()
    }

    /**
     * consumeAsFlow can be collected only once, and collecting it takes the events out of the
     * channel.
     */
    fun asFlow(): Flow<Any?> = channel.consumeAsFlow()
}
