/*
 * Yields any extra indices first, then base + i for each set bit i of lowerBits, then base + 64 +
 * i for each set bit of upperBits. Within each mask, values come out in ascending order.
 */
package unnamed

class BitmaskScanner(private val point: PointSource) {
    suspend operator fun SequenceScope<Long>.invoke() {
        val upper = point.upperBits
        val base = point.base
        val lower = point.lowerBits
        val extraIndices = point.extraIndices

        if (extraIndices != null) {
            for (idx in extraIndices.indices)
                yield(extraIndices[idx])
        }

        if (lower != 0L) {
            for (i in 0..63) {
                val offset = 1L shl i
                if (lower and offset != 0L)
                    // For example, base 10 and lower 0b101 yield 10 and 12.
                    yield(base + i)
            }
        }
        if (upper != 0L) {
            for (i in 0..63) {
                val offset = 1L shl i
                if (upper and offset != 0L)
                    yield(base + i + 64)
            }
        }
    }
}
