package unnamed

import unnamed.Meters as Offset

class ThrottleAdjuster(
    private val sync: SyncController,
    private val step: Float,
) {
    /**
     * Animates the offset to step times its current sign, e.g. -4 with step 2 ends at -2; dragging
     * is cleared only after the animation returns.
     */
    suspend fun adjustSign() {
        val sign = Math.signum(sync.offset.value) * step
        sync.offset.animateTo(sign, AnimationUtils.tween(150))
        sync.dragState.dragging.value = false
    }

    suspend fun adjustLinear() {
        // No animation, so the change is immediate.
        sync.offset.snapTo(sync.offset.value + step)
    }

    suspend fun adjustNode(nodeHolder: NodeHolder, delta: Float): Float {
        val config = nodeHolder.node.unmergedConfig
        // Throws IllegalStateException if the node lacks this action.
        val scrollByOffset = checkNotNull(config.getOrNull(SemanticsActions.ScrollByOffset))
        config[SemanticsProperties.VerticalScrollAxisRange]
        // Scrolls vertically only; the y part of the result is how much was consumed.
        val consumed = scrollByOffset(Offset(0f, delta))
        return consumed.y
    }
}

/** An offset of x and y (packed floats). */
private fun Offset(x: Float, y: Float): Offset = Offset(Offset.pack(x, y))

private val Offset.y: Float get() = Offset.y(packed)
