/*
 * Four small adapters turn pointer and drag events into PressTracker calls. The press task loops
 * over presses. The drag callbacks map start to onPress, and stop or cancel to onRelease. The move
 * callback consumes each change.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks and callbacks of SuspendLaunchJob's press and drag trackers: each tells a PressTracker
 * when a press (or a drag) starts and ends.
 */

/** Tracks the presses on the node for good (kind 2): each press and its release go to the tracker. */
class PressScopeTask(
    private val scope: PointerScope,
    private val tracker: PressTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // At runtime a suspend lambda with a receiver is a Function2 of the receiver and the
        // continuation, which is why the cast below holds.
        val press: suspend MapScope.() -> Unit = { fetchLoopWithLog(tracker) }
        // The loop has no exit. Each pass tracks one press, and the task ends only when a call
        // throws, as it does when the coroutine is cancelled.
        while (true) {
            scope.runPointerBlock(press as Function2<Any?, Any?, Any?>)
        }
    }
}

/** A drag started (kind 0): the tracker hears a press. */
class DragStartCallback(private val tracker: PressTracker, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        tracker.onPress()
        return Unit
    }
}

/** A drag ended (kind 0) or was cancelled (kind 1): the tracker hears the release. */
class DragStopCallback(private val tracker: PressTracker, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        tracker.onRelease()
        return Unit
    }
}

/** A drag's move (kind 18): the change is taken for the drag, so no node under it sees it. */
class LambdaCallback(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") tracker: PressTracker) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, amount: Any?): Any? {
        (change as PointerInputChange).consume()
        return Unit
    }
}
