/*
 * run reads the node's bring-into-view parent and its placed layout, and returns Unit with no
 * request if either is null. Otherwise it dispatches a rectangle from the origin to the layout's
 * width and height, turned from Int to Float, so a layout 200 by 48 asks for (0, 0, 200, 48).
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A coroutine a node starts (launched undispatched from its focus change, DispatchFunction5 0; 2 is
 * the kind made): it brings a part that gained the focus into view in its scrolling parent, its whole placed
 * size in its own coordinates; a part with no scrolling parent or not placed yet stays as it is.
 */
class NodeCoroutineBlock(
    @JvmField val node: FocusTrackingNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val parent = node.bringIntoView ?: return Unit
        val placed = node.placedLayout ?: return Unit
        BringIntoViewRequests.dispatch(parent) { Bounds(0f, 0f, placed.width.toFloat(), placed.height.toFloat()) }
        return Unit
    }
}
