/*
 * Collects one block of track points in fixed 4096-entry arrays, checks it, and hands it to
 * TrackRecorder2.addPoints. Three cursors count the filled time, lat and lon values. The order and
 * values arrays, limited by size, place sparse ints at point positions. Each DeltaColumn is
 * expanded from running differences into one int per point, with -1 for absent. Count and range
 * failures return an ErrorResult, broken structure throws TrackException, and null means success.
 */
package unnamed

class TrackPointBuffer {
    var size = 0
    val timeValues = LongArray(4096)
    var timeCursor = -1
    val latValues = LongArray(4096)
    var latCursor = -1
    val lonValues = LongArray(4096)
    var lonCursor = -1
    val order = IntArray(4096)
    val values = IntArray(4096)
    val timeBuffer = DeltaColumn()
    val latBuffer = DeltaColumn()
    val lonBuffer = DeltaColumn()
    val altBuffer = DeltaColumn()

    suspend fun buildTrackBlock(adapter: TrackRecorder2, result: TimedValueHolder): Any? {
        // The cursors start at -1, so an untouched buffer, or lat and lon counts that differ from
        // the time count, gives MALFORMED.
        val count = timeCursor
        if (count <= 0 || latCursor != count || lonCursor != count) {
            return ErrorResult(RouteFileError.MALFORMED, result.capacity)
        }
        val capacity = result.capacity
        // lastTime keeps a running total of points across blocks. The count is added before the
        // 1000000 check, so a rejected block stays in the total.
        result.lastTime += count
        if (result.lastTime > 1000000L) {
            return ErrorResult(RouteFileError.TOO_MANY_TRACK_POINTS, capacity, result.lastTime.toString())
        }
        // The time values must lie within ±900000000 inclusive and the lat values within
        // ±1800000000, or the block is COORDINATE_OUT_OF_RANGE.
        val timeMeasures = timeValues.prefix(count).toIntArrayChecked(900000000)
            ?: return ErrorResult(RouteFileError.COORDINATE_OUT_OF_RANGE, capacity)
        val latitudes = latValues.prefix(count).toIntArrayChecked(1800000000)
            ?: return ErrorResult(RouteFileError.COORDINATE_OUT_OF_RANGE, capacity)
        val longitudes = lonValues.prefix(count)
        // The lon values must never decrease, starting from the startTime left by the previous
        // block, and the last one is kept for the next block. With startTime 10 and values 10, 12,
        // 11, the 11 gives ROUTE_TIME_REVERSED.
        for (longitude in longitudes) {
            if (longitude < result.startTime) {
                return ErrorResult(RouteFileError.ROUTE_TIME_REVERSED, capacity)
            }
            result.startTime = longitude
        }
        val points = size
        val positions = IntArray(count)
        require(points <= order.size && points <= values.size) { "$points positions of a shorter buffer" }
        var previous = -1
        // Positions in order must stay within the block and rise strictly, and a position not
        // listed stays 0. With count 3, order [0, 2] and values [7, 9], positions becomes [7, 0,
        // 9].
        for (i in 0 until points) {
            val position = order[i]
            if (position < 0 || position >= count) {
                throw TrackException("position $position in a block of $count points")
            }
            if (position <= previous) {
                throw TrackException("position $position follows $previous out of order")
            }
            positions[position] = values[i]
            previous = position
        }
        adapter.addPoints(count, timeMeasures, latitudes, longitudes, positions,
            timeBuffer.expandColumn(count),
            latBuffer.expandColumn(count),
            lonBuffer.expandColumn(count),
            altBuffer.expandColumn(count))
        return null
    }

    companion object {
        /** The first count values, as a block holds them in a buffer sized for the largest block. */
        fun LongArray.prefix(count: Int): LongArray = copyOf(count)

        /** The sum, or a TrackException naming what overflowed. */
        fun Long.checkedSum(other: Long, what: String): Long {
            try {
                return Math.addExact(this, other)
            } catch (overflow: ArithmeticException) {
                throw TrackException("$what overflow: $this + $other")
            }
        }

        fun LongArray.toIntArrayChecked(limit: Int): IntArray? {
            val result = IntArray(this.size)
            var i = 0
            for (value in this) {
                // Returns null at the first value outside the inclusive range of -limit to limit.
                if (value > limit.toLong() || -limit.toLong() > value) return null
                result[i++] = value.toInt()
            }
            return result
        }

        fun DeltaColumn.expandColumn(pointCount: Int): IntArray {
            val valueCount = this.count
            // A negative or zero count yields all -1. Any other count must equal the block's point
            // count.
            if (valueCount < 0) return IntArray(pointCount) { -1 }
            val packed = this.values as LongArray
            val present = this.present as BooleanArray
            val result = IntArray(pointCount) { -1 }
            if (valueCount == 0) return result
            if (valueCount != pointCount) {
                throw TrackException("column of $valueCount values in a block of $pointCount points")
            }
            // Each present value after the first is stored as a difference to the previous one.
            var limit: Long? = null
            require(pointCount <= packed.size && pointCount <= present.size) { "$pointCount values of a shorter buffer" }
            for (point in 0 until pointCount) {
                if (!present[point]) continue
                // The first present value is taken as it is, then each later one is added with
                // addExact. Packed [100, 5, _, -3] with the third absent gives [100, 105, -1,
                // 102].
                limit = if (limit == null) packed[point] else limit.checkedSum(packed[point], "measure")
                // The running sum must fit an Int. The error names the point counting from 1.
                if (limit !in Int.MIN_VALUE..Int.MAX_VALUE) {
                    throw TrackException("measure out of range at point " + (point + 1) + ": " + limit)
                }
                result[point] = limit.toInt()
            }
            return result
        }
    }
}
