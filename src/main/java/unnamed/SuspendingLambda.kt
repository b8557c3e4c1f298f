/*
 * A body is built with first, second and a variant, and when run it checks variants 9, 15 and 26
 * in turn. Any other variant falls through to the bring-into-view path, so first must then be a
 * BringIntoViewNode and second a RenderInput. RenderInput only renames BoundsSource, so the
 * parent's bounds can be told apart from the child's.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The bounds a bring-into-view request hands on to the parent, in the parent's coordinates
 * (MultiStepCoroutine2 0 keeps it beside the child's own BoundsSource).
 */
fun interface RenderInput : BoundsSource

/**
 * Suspend blocks chosen by variant; first and second hold what the block was made with.
 * 5: the second half of a bring-into-view request (MultiStepCoroutine2 0 launches it beside
 * SuspendBlock 2, which scrolls the node's own content): the node's parent brings the same bounds,
 * as the parent sees them (RenderInput), into its view, so nested scrolling content all scrolls.
 * 9: a predictive back gesture's collector; 15: a JobSlot's new job ending the one it replaces;
 * 26: a marker saved.
 */
class SuspendingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendBody() {

    /**
     * For bodies that need only first, such as 9 and 15; second is then null.
     */
    constructor(first: Any?, completion: Continuation<Any?>?, variant: Int) : this(first, null, completion, variant)

    override suspend fun run(receiver: Any?): Any? {
        // 9: a predictive back gesture's coroutine (RestartableCollector): its callback takes the
        // gesture's events.
        if (variant == 9) return (first as BackHandlerBase).collectEvents()
        // 15: a job that takes a JobSlot's place (LambdaCoroutine 0) first ends the job it replaces
        // and waits until that one has finished, so two never run at once.
        if (variant == 15) {
            (first as Job?)?.cancelAndJoin()
            // A null job has nothing to end, so the body finishes at once.
            return Unit
        }
        // 26: a marker handed back by its form (SwitchInvoker 26) is saved: a stored one (an id)
        // is written over, a new one added (as MarkerSave saves one of either kind).
        if (variant == 26) {
            val point = first as MapPoint
            val markers = second as SampleSync
            if (point.id != 0L) markers.sampleAndCheck(point) else markers.sampleAndPublish(point)
            return Unit
        }
        // Reached for every variant not handled above; the receiver is passed on as the new body's
        // receiver.
        val node = first as BringIntoViewNode
        // A node with no scrolling parent has nothing more to bring into view.
        val parent = node.parent ?: return Unit
        // The bounds are already in the parent's coordinates, so its child layout takes them as
        // they are.
        return callSuspendFunction(SuspendBlock(parent, ChildLayout { it.bounds() }, second as RenderInput, null, 2), receiver)
    }
}
