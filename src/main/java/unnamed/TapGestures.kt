/*
 * Loops over gestures for as long as the handler runs. Each round runs one pointer block that
 * waits for a down and then for that pointer's release, and the round is classified afterwards
 * from their uptimes. Nothing is timed while the finger is down; a long press and a double tap are
 * both judged only at release. lastTapUptime carries state between rounds and is reset after a
 * double tap, so a third tap starts fresh.
 */
package unnamed

import android.view.ViewConfiguration

/*
 * Tap detection in a pointer input handler (DelayUtilKt.runPointerHandler): each gesture is a
 * press and its release inside the node that no other node consumed. A release after the long-press
 * timeout counts as a long press where onLongPress is given, a second tap within the double-tap
 * timeout as a double tap where onDoubleTap is given; any other runs onTap. The position (Meters)
 * is where the pointer went up. The handler runs until its node leaves.
 */
suspend fun PointerScope.detectTaps(
    onDoubleTap: Function1<Any?, Any?>?,
    onLongPress: Function1<Any?, Any?>?,
    onTap: Function1<Any?, Any?>?,
) {
    // Long.MIN_VALUE means there is no earlier plain tap to pair with.
    var lastTapUptime = Long.MIN_VALUE
    while (true) {
        var released: PointerInputChange? = null
        var pressedAt = 0L
        val gesture: suspend (AwaitPointerEventScope) -> Unit = { scope ->
            val down = scope.awaitDown()
            pressedAt = down.uptimeMillis
            released = scope.awaitRelease(down)
        }
        @Suppress("UNCHECKED_CAST")
        runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
        // A round whose pointer another node took, or that left the node, yields no release, and
        // the loop starts over.
        val up = released ?: continue
        val position = Meters(up.position)
        when {
            // Checked first, so a slow press counts as a long press even right after a tap. For
            // example, pressed at 1000 and up at 1600 with a timeout of 500 is a long press.
            onLongPress != null && up.uptimeMillis - pressedAt >= ViewConfiguration.getLongPressTimeout() -> onLongPress.invoke(position)
            // Compares this press's down time with the previous tap's up time. A tap up at 2000,
            // the next down at 2200 and a timeout of 300 give a double tap.
            onDoubleTap != null && lastTapUptime != Long.MIN_VALUE && pressedAt - lastTapUptime <= ViewConfiguration.getDoubleTapTimeout() -> {
                lastTapUptime = Long.MIN_VALUE
                onDoubleTap.invoke(position)
            }
            else -> {
                // Only a plain tap arms the next double tap; a long press leaves lastTapUptime as
                // it was.
                lastTapUptime = up.uptimeMillis
                onTap?.invoke(position)
            }
        }
    }
}

/** The press that starts a gesture: the first change of an event in which every pointer went down. */
private suspend fun AwaitPointerEventScope.awaitDown(): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(Phase.Main)
    } while (!DelayUtilKt.isDownEvent(event, true))
    return event.changes[0] as PointerInputChange
}

/** The release of the pressed pointer inside the node, consumed; null where another node took it or it left. */
private suspend fun AwaitPointerEventScope.awaitRelease(down: PointerInputChange): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(Phase.Main)
        // If the pointer is missing from an event, the gesture ends with no release.
        val change = event.changes.firstOrNull { (it as PointerInputChange).id == down.id } as PointerInputChange? ?: return null
        if (change.isConsumed || change.isOutOfBounds(size, 0L)) {
            return null
        }
        if (!change.pressed) {
            // Consuming the release keeps other nodes from also treating it as theirs.
            change.consume()
            return change
        }
    }
}
