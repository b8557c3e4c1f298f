/*
 * Loops forever, handling one gesture per pass. The pointer block waits for a first down, records
 * and announces the press, then waits for its end. After the block returns, the outcome is
 * emitted, and a release also calls the current tap handler. Emissions are launched in scope, so
 * the loop does not wait for them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer handler of a pressable area (ContentLambda3's default case): each press is reported
 * to the interaction source (and kept in pressed while under way), its release or cancel after it;
 * a release inside the area is a tap, handed to the tap handler that the latest composition gave
 * (onTap holds a qj1).
 */
class d13(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val source: wh1,
    private val onTap: MutableState<Any?>,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerScope): Any? {
        while (true) {
            // Reset on every pass, so one gesture's release is never reused. It stays null when
            // the wait ends in a cancellation.
            var up: PointerInputChange? = null
            val gesture: suspend (AwaitPointerEventScope) -> Unit = { events ->
                val down = events.awaitFirstDown()
                down.consume()
                val press = PressStarted(down.position)
                pressed.value = press
                scope.launch { source.emit(press) }
                up = waitForUpOrCancellation(events)
            }
            // Returns only once the block has finished, so up is final by the next line.
            pointerScope.runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
            // When no press was recorded, the pass ends and the next gesture is awaited. Otherwise
            // the press is cleared here before it is reported.
            val press = pressed.value as PressStarted? ?: continue
            pressed.value = null
            val released = up
            if (released == null) {
                scope.launch { source.emit(PressCancelled(press)) }
            } else {
                // Consuming the release keeps other handlers from acting on it too. onTap is read
                // now, so the handler from the latest composition gets the tap.
                released.consume()
                scope.launch { source.emit(PressReleased(press)) }
                (onTap.value as qj1?)?.onTap(released.position)
            }
        }
    }
}
