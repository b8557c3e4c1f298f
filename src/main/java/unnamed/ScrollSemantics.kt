/*
 * Turns an accessibility scroll request into an eased animation. SizeUpdateRoutine wraps the call
 * so it can be launched. animateScrollBy picks the axis component, then on each frame moves the
 * state by the eased target minus what is already done.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * The accessibility scroll action of a scrollable (TaggedFunction tag 1 launches it on the
 * holder's scope): scrolls the holder's layout by (x, y), see sizeUpdateRoutine.
 */
class SizeUpdateRoutine(
    @JvmField val holder: SizeHolder,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        sizeUpdateRoutine(holder, x, y)
        return Unit
    }
}

object ScrollSemantics {
    /** How long a scroll an accessibility service asks for takes, in milliseconds. */
    const val DURATION_MILLIS = 250L

    /**
     * Scrolls the layout by the part of offset (packed floats, x high) along its axis, eased out
     * over DURATION_MILLIS frame by frame; it stops early at an edge.
     */
    @JvmStatic
    suspend fun animateScrollBy(layout: ScrollingLayout, offset: Long) {
        // The packed value keeps x in the high 32 bits and y in the low 32, so a vertical layout
        // reads the low half.
        val delta = if (layout.vertical) Float.fromBits(offset.toInt()) else Float.fromBits((offset shr 32).toInt())
        if (delta == 0f) return
        var start = 0L
        var done = 0f
        while (true) {
            val finished = FrameClock.of(coroutineContext).withFrameNanos { frameNanos: Any? ->
                val now = (frameNanos as Long) / 1_000_000L
                if (start == 0L) start = now
                val fraction = minOf(1f, (now - start).toFloat() / DURATION_MILLIS)
                // This is the ease-out curve 1-(1-f)^2. At f = 0.5 the eased share is 0.75, so a
                // delta of 200 has covered 150 px halfway through.
                val eased = 1f - (1f - fraction) * (1f - fraction)
                val step = delta * eased - done
                val consumed = layout.scrollState.dispatchRawDelta(step)
                done += step
                // A step that is only partly consumed means an edge was hit, so the loop ends
                // early.
                fraction >= 1f || consumed != step
            } as Boolean
            if (finished) return
        }
    }
}
