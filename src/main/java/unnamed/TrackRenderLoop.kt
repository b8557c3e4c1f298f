/*
 * Reads one pointer gesture, from the first down until no pointer stays pressed. For each event it
 * takes the pan and centroid, and takes zoom and rotation only with two or more pressed pointers.
 * When any change is already consumed, it uses no pan, zoom or rotation. After the gathered pan
 * passes touch slop, or a zoom or rotation appears, each nonzero change goes to updater and the
 * changes are consumed. onFinished runs only if the gesture passed slop and some event zoomed.
 */
package unnamed

import unnamed.Meters as Offset

class TrackRenderLoop(
    private val updater: (Float, Float, Offset, Offset) -> Unit,
    private val onFinished: () -> Unit,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        awaitFirstDown(requireUnconsumed = false)
        var visible = false
        var finishing = false
        var offset = Offset.Zero

        do {
            val event = awaitPointerEvent()
            val list = event.changes
            val active = list.any { it.isConsumed }
            val valid = list.count { it.pressed }
            val ready = valid >= 2
            val delta = if (!active) event.calculatePan() else Offset.Zero
            val scale = if (ready && !active) event.calculateZoom() else 1f
            // This latches true at the first zoom and stays true even if later events have no
            // zoom.
            finishing = finishing || scale != 1f
            val rotation = if (ready && !active) event.calculateRotation() else 0f
            val centre = event.calculateCentroid(useCurrent = true)
            offset += delta
            val passedSlop = !visible && (offset.getDistance() > viewConfiguration.touchSlop || scale != 1f || rotation != 0f)
            if (passedSlop) {
                visible = true
            }
            if (visible && (delta != Offset.Zero || scale != 1f || rotation != 0f)) {
                // The update that passes the touch slop carries the whole pan gathered so far.
                updater(scale, rotation, if (passedSlop) offset else delta, centre)
                list.forEach { it.consume() }
            }
        } while (list.any { it.pressed })
        if (visible && finishing) onFinished()
    }
}
