/*
 * On every animation frame, interpolates linearly between the start and end values. It pushes the
 * duration to the target first, then the amount to the target's animator, then the amount to the
 * grid.
 */
package unnamed

/**
 * The frame block of a zoom animation (AnimationJob): the animated fraction, from 0 to 1, moves the
 * target's time span from [startMillis] to [endMillis] and its amount from [startAmount] to
 * [endAmount], and the grid follows the amount.
 */
class ZoomStepBlock(
    private val target: AnimationTarget,
    private val startMillis: Long,
    private val endMillis: Long,
    private val startAmount: Float,
    private val endAmount: Float,
    private val grid: ZoomController,
) : (Any?) -> Any? {

    override fun invoke(animatable: Any?): Any? {
        // The animatable's value must be a Number; anything else fails the cast.
        val fraction = ((animatable as Animatable).value as Number).toFloat()
        // For example, 1000 to 3000 ms at fraction 0.25 gives 1000 + 500 = 1500. toLong truncates
        // any fractional millisecond.
        target.setDuration(startMillis + ((endMillis - startMillis) * fraction).toLong())
        // For example, an amount from 0 to 2 at fraction 0.25 gives 0.5.
        val amount = startAmount + (endAmount - startAmount) * fraction
        target.animator.setFloatValue(amount)
        grid.onFrame(amount)
        return Unit
    }
}
