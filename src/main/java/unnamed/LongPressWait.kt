/*
 * Builds the coroutine block that watches pointer events during a long-press wait and writes its
 * result into the shared finished flag and the two chains. Each round reads the main pass and then
 * the final pass. A later node's consumption is therefore seen in the same round.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The loop ChainRunner.run runs within the long-press timeout: it follows the pressed pointer
 * (currentDown; another pressed pointer takes over when it is lifted) and keeps its last change in
 * longPress, until finished: all pointers up, or a change consumed or out of bounds in the main
 * pass, or consumed in the final pass (a node after this one took it).
 */
fun longPressWait(
    events: AwaitPointerEventScope,
    finished: Ref.BooleanRef,
    longPress: Chain,
    currentDown: Chain,
): suspend CoroutineScope.() -> Unit = {
    while (!finished.element) {
        val event = events.awaitPointerEvent(Phase.Main)
        if (event.entries.all { it.changedToUpIgnoreConsumed() }) {
            finished.element = true
        }
        if (event.entries.any { it.isConsumed || it.isOutOfBounds(events.size, events.touchPadding()) }) {
            finished.element = true
        }
        // The final pass is awaited even when the main pass already set finished, so every round
        // ends on the same pass before the loop checks the flag.
        val check = events.awaitPointerEvent(Phase.Final)
        if (check.entries.any { it.isConsumed }) {
            finished.element = true
        }
        val down = currentDown.value as PointerInputChange
        // When the tracked pointer is missing or no longer pressed, the first pointer still
        // pressed becomes both the tracked one and the latest change; with none left the wait
        // ends.
        if (event.entries.firstOrNull { it.id == down.id }?.pressed != true) {
            val newPressed = event.entries.firstOrNull { it.pressed }
            if (newPressed != null) {
                currentDown.value = newPressed
                longPress.value = newPressed
            } else {
                finished.element = true
            }
        } else {
            longPress.value = event.entries.firstOrNull { it.id == down.id }
        }
    }
}
