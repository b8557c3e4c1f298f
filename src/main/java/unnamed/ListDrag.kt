/*
 * Two helpers for dragging items in a list. awaitFloatResult lets a suspend caller wait on a call
 * that takes a continuation. settleScrollOffset turns a drag's accumulated offset into whole moves
 * from slot to slot.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Scrolls the list by [value] pixels and gives back how many it moved (less at an edge): the
 * frame-holding form of HeadingUtils.awaitFloatResult, for the drag loops (ScrollFlingAnimation).
 */
internal suspend fun awaitFloatResult(state: LayoutInfo3, value: Float): Float =
    suspendCoroutineUninterceptedOrReturn<Any?> { HeadingUtils.awaitFloatResult(state, value, it) } as Float

/**
 * A dragged item's leftover offset moves it one slot per full [threshold] (an item's step), within
 * the list [scrollState] holds: [velocity] (the dragged item's index) takes the new slot, [offset]
 * keeps the rest, and each step gives the segment tick on the haptics the drag loop holds as
 * [animationSpec] (a FeedbackPort). At either end of the list the offset left is dropped.
 */
internal fun settleScrollOffset(scrollState: MutableState<*>, threshold: Float, animationSpec: Any, offset: FloatStateHolder, velocity: CacheTimer) {
    // The list's size is read on each call, and lastIndex bounds every move.
    val lastIndex = (scrollState.value as List<*>).size - 1
    // An empty list has no slot to move to.
    if (lastIndex < 0) return
    while (true) {
        // Loops, so a large offset moves several slots in one call. Example: threshold 40, offset
        // 95, index 2 in a list of 5. The first pass moves to 3 leaving 55, the second moves to 4
        // leaving 15, and then 15 is below 40, so it returns.
        val direction = when {
            offset.floatValue >= threshold -> 1
            offset.floatValue <= -threshold -> -1
            else -> return
        }
        // coerceIn keeps the target inside the list. At an end the target equals the current
        // index, so the leftover is zeroed. Example: index 4 of 5 with offset 50 gives target 4
        // and offset 0.
        val target = (velocity.intValue + direction).coerceIn(0, lastIndex)
        if (target == velocity.intValue) {
            offset.floatValue = 0f
            return
        }
        velocity.intValue = target
        // Takes one whole threshold off toward zero and keeps the sign of what remains.
        offset.floatValue = offset.floatValue - direction * threshold
        (animationSpec as FeedbackPort).perform(26)
    }
}
