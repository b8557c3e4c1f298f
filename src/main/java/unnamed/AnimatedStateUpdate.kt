/*
 * Plays a 500 ms animation from 0 to 1, handing each frame to an AnimationSpec2 block, then
 * commits the final values and clears the item, items, timestamp and composition-started state.
 */
package unnamed

private suspend fun animateStateUpdate(
    animationHolder: AnimationHolder,
    targetValue: Float,
    animated: Boolean,
    valueReceiver: ZoomController,
    endValue: Float,
    startOffset: Float,
    velocity: Float,
    duration: Long,
    threshold: Float,
    itemId1: MutableState<Any?>,
    offset1: FloatStateHolder,
    items1: MutableState<Any?>,
    initialCompositionStarted: MutableState<Any?>
) {
    AnimationUtils.animatable(0.0f).animateTo(1.0f, AnimationUtils.tween(500), block = AnimationSpec2(
        startOffset,
        velocity,
        animationHolder,
        duration,
        threshold,
        targetValue,
        animated,
        valueReceiver,
        itemId1
    ))
    // These steps run only after animateTo returns; the zoom controller snaps to the target only
    // when animated is true.
    animationHolder.floatState.update(targetValue)
    if (animated) {
        valueReceiver.snapTo(targetValue)
    }
    offset1.update(endValue)
    itemId1.value = null
    animationHolder.setTimestamp(0L)
    items1.value = null
    Flows.setFlag(initialCompositionStarted, false)
}
