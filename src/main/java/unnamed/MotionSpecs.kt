package unnamed

import kotlinx.coroutines.delay

/** An animated point (TimedCleanupCoroutine kind 0): an Animatable of a Meters offset. */
typealias PointAnimator = Animatable

/** The spring an animated point moves with. */
object MotionSpecs {
    /** No bounce, medium stiffness, settled within half a pixel in each direction. */
    @JvmField
    val defaultSpec: AnimationSpec = PathStyle(1.0f, 1500.0f, Meters(Meters.pack(0.5f, 0.5f)))
}

/** Suspends for the time, as the pointer block's timeout waits in two steps. */
suspend fun waitMillis(millis: Long) = delay(millis)
