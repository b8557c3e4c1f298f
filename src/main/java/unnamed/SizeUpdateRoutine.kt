package unnamed

internal suspend fun sizeUpdateRoutine(
    source: SizeHolder,
    x: Float,
    y: Float,
) {
    // x goes into the high 32 bits and y into the low 32 bits of one long.
    val target: Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    ScrollSemantics.animateScrollBy(source.dispatch, target)
}
