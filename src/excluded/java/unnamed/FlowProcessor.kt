package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class FlowProcessor(private val downstream: Channel<Slot>, private val flow: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val list = Slot(flow, value)
        // This send suspends while the channel is full, so a slow consumer paces the upstream
        // flow.
        downstream.send(list)
        // Give other collectors a chance to run after each hand-off.
        yield()
    }
}
