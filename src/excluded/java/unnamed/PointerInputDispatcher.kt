package unnamed

/**
 * The pointer handler a node hands the pointer input node it delegates to, by kind; kind 4 (the
 * only one made) is a text field's stylus handwriting detector (PaddedModifier): a stylus or
 * eraser that goes down on the field, or in the widened touch bounds while the field has the
 * focus, and moves further than the slop before the long-press timeout has passed, is offered to
 * handwriting (the node's content); when the content takes it (gives true) the move is consumed,
 * so the field does not also scroll or select with it.
 */
class PointerInputDispatcher(
    @JvmField val kind: Int,
    @JvmField val node: PaddedModifier,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerScope): Any? {
        while (true) {
            val gesture: suspend (AwaitPointerEventScope) -> Unit = { events -> detectHandwriting(events) }
            pointerScope.runPointerBlock(gesture as Function2<Any?, Any?, Any?>)
        }
    }

    private suspend fun detectHandwriting(events: AwaitPointerEventScope) {
        val down = events.awaitFirstDown(requireUnconsumed = true)
        // Compose's pointer types: 3 a stylus, 4 its eraser end.
        if (down.type != 3 && down.type != 4) return
        val x = Meters.x(down.position)
        val y = Meters.y(down.position)
        val width = (events.size shr 32).toInt()
        val height = events.size.toInt()
        val inBounds = x >= 0f && x < width && y >= 0f && y < height
        if (!inBounds && !node.focused) return
        while (true) {
            val event = events.awaitPointerEvent(Phase.Main) as PointerEvent
            val drag = event.entries.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
            if (drag.uptimeMillis - down.uptimeMillis >= events.viewConfiguration.backgroundColor) return
            if (Meters.length(Meters.minus(drag.position, down.position)) > events.viewConfiguration.touchSlop) {
                if (node.content.get() == true) {
                    drag.consume()
                }
                return
            }
        }
    }
}
