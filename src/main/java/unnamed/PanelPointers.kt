/*
 * The loop has no exit of its own. It ends when the coroutine running the block is cancelled or
 * the handler throws.
 */
package unnamed

/*
 * The route and contour panel's pointer handling (PanelEvents): each pointer event of the main pass
 * on the node goes to a handler, or, with none, its changes are consumed, so that a press on the
 * panel's controls does not reach the map beneath them.
 */

/** Runs until the node leaves. */
suspend fun PointerScope.handEvents(handler: Transform?) {
    val block: suspend (AwaitPointerEventScope) -> Unit = { scope ->
        while (true) {
            val event = scope.awaitPointerEvent(Phase.Main)
            if (handler != null) {
                handler.transform(event)
            } else {
                event.changes.forEach { (it as PointerInputChange).consume() }
            }
        }
    }
    // runPointerBlock takes an untyped Function2, so the suspend lambda is cast to one and the
    // unchecked cast warning is suppressed.
    @Suppress("UNCHECKED_CAST")
    runPointerBlock(block as Function2<Any?, Any?, Any?>)
}
