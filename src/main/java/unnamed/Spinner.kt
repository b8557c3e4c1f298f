/*
 * Loops forever, once per frame, taking the angle from the frame time itself rather than adding
 * steps, so a skipped frame does not slow the turn.
 */
package unnamed

/**
 * The turning of a progress spinner (s42.a): [rotation] goes round once every [PERIOD_MILLIS], a
 * frame of the composition's frame clock at a time, for as long as the effect that runs it lives.
 */
object Spinner {
    const val PERIOD_MILLIS = 1333L

    @JvmStatic
    suspend fun turn(rotation: FloatStateHolder) {
        while (true) {
            FrameClock.of(kotlin.coroutines.coroutineContext).withFrameNanos { frameNanos: Any? ->
                val millis = (frameNanos as Long) / 1_000_000L
                // Example: at 2000 ms the clock is 667 ms into the period, which gives an angle of
                // about 180 degrees.
                rotation.setFloatValue((millis % PERIOD_MILLIS) * 360f / PERIOD_MILLIS)
            }
        }
    }
}
