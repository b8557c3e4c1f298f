/*
 * Runs both halves of a bring-into-view request as sibling coroutines in the given scope: one
 * scrolls this node's own controller, and the other forwards the request to the nearest enclosing
 * responder. Both read the child's bounds through childBounds when they run, not when run starts,
 * and run itself only launches them and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The work of ScrollableNode.bringChildIntoView, run in a scope of its own: the node's scroll
 * controller (the scrollable's state) scrolls the child's bounds into view, and at the same time
 * the bring-into-view node the scrollable sits in (if any) brings the same bounds, as this node
 * sees them, into its own view; it ends when both have.
 */
class BringIntoViewJob(
    @JvmField val node: ScrollableNode,
    @JvmField val coordinates: Coordinates,
    @JvmField val boundsSupplier: BoundsSupplier,
    @JvmField val childBounds: ChildBoundsLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        scope.launch { scrollIntoView(node.scrollController) }
        val parent = parentResponder(node)
        if (parent != null) {
            val ownCoordinates = NodeUtils.requireCoordinates(node)
            // A new supplier wraps childBounds, so the parent reads the bounds again each time it
            // asks.
            val bounds = BoundsSupplier { childBounds.invoke() }
            scope.launch {
                parent.bringChildIntoView(ownCoordinates, bounds)
            }
        }
        return Unit
    }

    /**
     * Scrolls the controller by what brings the child's bounds into the node's size, at once and
     * under the controller's lock: along the vertical axis when the child is off there, else along
     * the horizontal one (the controller scrolls one axis).
     */
    private suspend fun scrollIntoView(controller: ScrollController) {
        // Nothing happens while the child has no bounds yet.
        val bounds = childBounds.invoke() as Bounds? ?: return
        val size = NodeUtils.requireCoordinates(node).size()
        // The node's size holds the height in its low 32 bits and the width in the high 32, both
        // as ints.
        val vertical = relocationDistance(bounds.top, bounds.bottom, size.toInt().toFloat())
        val horizontal = relocationDistance(bounds.left, bounds.right, (size shr 32).toInt().toFloat())
        // Vertical wins whenever it is non-zero, so a child lying off both axes is moved only
        // vertically.
        val delta = if (vertical != 0f) vertical else horizontal
        if (delta == 0f) return
        controller.mutex.mutateWith(controller.scope, MutationPriority.Default) { controller.scope.scrollBy(delta) }
    }

    /**
     * How far to scroll so that an edge pair lies in a viewport of size: nothing when it already
     * lies inside or covers the whole viewport, else the smaller move that brings its nearer edge
     * to the viewport's.
     */
    private fun relocationDistance(leading: Float, trailing: Float, size: Float): Float = when {
        // With a viewport of 100, edges at 20 to 80 need 0, edges at -30 to 50 give -30, edges at
        // 70 to 130 give 30, and edges at -10 to 150 cover the viewport and give 0; when both
        // moves are the same size, trailing - size is used.
        leading >= 0f && trailing <= size -> 0f
        leading < 0f && trailing > size -> 0f
        kotlin.math.abs(leading) < kotlin.math.abs(trailing - size) -> leading
        else -> trailing - size
    }

    /** The nearest node outside this one (its own chain outwards, then each enclosing layout's) that brings children into view. */
    private fun parentResponder(node: ModifierNode): ChildBoundsResponder? {
        // Each layout's chain is walked by parent links, starting at its tail once the walk leaves
        // this node's own layout; the search gives null after the root layout's chain runs out.
        var layout: LayoutNode? = ModifierNode.requireLayoutNode(node)
        var current: ModifierNode? = node.parent
        while (layout != null) {
            while (current != null) {
                if (current is ChildBoundsResponder) return current
                current = current.parent
            }
            layout = layout.parent
            current = layout?.nodes?.tail
        }
        return null
    }
}
