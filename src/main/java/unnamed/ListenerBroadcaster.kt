/*
 * Hands one Event to every registered listener, one after another in list order, wrapping it in a
 * new DispatchTask each time.
 */
package unnamed

// The requester hands each request on through BringIntoViewRequests (BroadcastTypes.kt).
import unnamed.BringIntoViewRequests as ActionDispatcher

class ListenerBroadcaster {
    val listeners = ElementList<BroadcastListener>(arrayOfNulls<BroadcastListener>(16))

    suspend fun dispatchToListeners(data: Event) {
        val content = listeners.content
        // Only the first size slots are read, so unused slots of the backing array are never cast.
        val size = listeners.size
        for (i in 0 until size) {
            ActionDispatcher.dispatch(content[i] as BroadcastListener, DispatchTask(7, data))
        }
    }
}
