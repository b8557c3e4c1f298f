package unnamed

/*
 * What a bring-into-view requester (ListenerBroadcaster, Compose's BringIntoViewRequester) hands
 * its request to: the nodes that follow it, each of which brings the requested bounds into view
 * through the scrolling content it sits in (BringIntoViewNode, SuspendBlock 2).
 */

/** A node that follows a requester (ListenerBroadcaster.listeners). */
typealias BroadcastListener = BringIntoViewNode

/** The bounds a request asks to show, in the node's coordinates. */
typealias Event = FloatRect

/** A vector's elements under the name the requester reads them by. */
val ElementList<*>.content: Array<Any?> get() = elements

/** How a requester (ListenerBroadcaster, which names it ActionDispatcher) reaches each node. */
object BringIntoViewRequests {
    /**
     * Brings the bounds that bounds() gives into view through the node's scrolling content, and
     * returns once they show.
     */
    suspend fun dispatch(node: BringIntoViewNode, bounds: () -> Any?): Any? =
        callSuspendFunction(SuspendBlock(node, ChildLayout { it.bounds() }, BoundsSource { bounds() as Bounds? }, null, 2), null)
}
