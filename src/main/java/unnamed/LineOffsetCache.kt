package unnamed

/**
 * Caches the last horizontal position looked up from a [TextLayoutSource], keyed by offset and
 * boundary kind. Built from a [ValueFunction] instead, it sums the values that function returns
 * in [addDelta].
 */
internal class LineOffsetCache {
    private var cachedKey: Int
    private var cachedOffset: Float
    /** Either the [TextLayoutSource] or the [ValueFunction] given to the constructor. */
    private val source: Any

    /** Reads positions from [lazySource] in [computeOffset]. */
    constructor(lazySource: TextLayoutSource) {
        this.cachedOffset = 0f
        // No key built from a non-negative offset equals -1, so the first lookup always computes.
        this.cachedKey = -1
        this.source = lazySource
    }

    /** Starts with [key] and adds the results of [computeOffset] in [addDelta]. */
    constructor(key: Int, computeOffset: ValueFunction) {
        this.cachedKey = key
        this.cachedOffset = 0f
        this.source = computeOffset
    }

    fun computeOffset(offset: Int, isRTL: Boolean, isStartHandle: Boolean, usePrimaryDirection: Boolean): Float {
        // Throws ClassCastException when this cache was built from a ValueFunction.
        val textLayoutSource = source as TextLayoutSource
        val isAtBoundary = if (isRTL) {
            val lineForOffset = textLayoutSource.layout.getLineForOffsetAdjusted(offset, isRTL)
            val lineStartOffset = textLayoutSource.layout.getLineStart(lineForOffset)
            val lineEndOffset = textLayoutSource.getLineEndOffset(lineForOffset)
            offset == lineStartOffset || offset == lineEndOffset
        } else {
            false
        }
        // Packs the offset and one of four modes into a single key, e.g. offset 10, primary
        // direction, not at a line boundary gives 10 * 4 + 1 = 41. When not RTL, isAtBoundary is
        // always false, so only modes 1 and 3 occur.
        val newKey = offset * 4 + if (usePrimaryDirection) {
            if (isAtBoundary) 0 else 1
        } else {
            if (isAtBoundary) 2 else 3
        }

        if (cachedKey == newKey) {
            return cachedOffset
        }

        val result = if (usePrimaryDirection) {
            textLayoutSource.getPrimaryPosition(offset, isRTL)
        } else {
            textLayoutSource.getSecondaryPosition(offset, isRTL)
        }

        // Only start-handle lookups replace the cached entry. Other lookups are computed and
        // returned without being stored.
        if (isStartHandle) {
            cachedKey = newKey
            cachedOffset = result
        }

        return result
    }

    suspend fun addDelta(value: Float) {
        // Throws ClassCastException when this cache was built from a TextLayoutSource.
        val delta = (source as ValueFunction).invoke(value)
        cachedOffset += delta
    }
}
