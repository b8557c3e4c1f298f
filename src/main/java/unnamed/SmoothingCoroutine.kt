/*
 * Picks the component of duration along the state's orientation, applies reverseIfNeeded, and runs
 * rotationAnimator on it in the parentTarget context. The amount it returns is reversed the same
 * way and stored into old through AxisMath.copy, keyed on orientation.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.withContext

suspend fun ScrollStepScope.smoothingCoroutine(
    state: MapAxisState,
    old: Ref.LongRef,
    duration: Long
) {
    val flingBehavior = state.parentTarget
    val callback = SmoothingCallback(1, state, this)
    val oldScroll = old.element
    val oldSize = if (state.orientation == Orientation2.Horizontal) AxisMath.x(duration) else AxisMath.y(duration)
    val oldSafe = state.reverseIfNeeded(oldSize)
    val remaining: Float = withContext(flingBehavior.context) { rotationAnimator(oldSafe, flingBehavior, callback) }
    val newSize = state.reverseIfNeeded(remaining)
    old.element = if (state.orientation == Orientation2.Horizontal) {
        AxisMath.copy(newSize, 0f, 2, oldScroll)
    } else {
        AxisMath.copy(0f, newSize, 1, oldScroll)
    }
}
