/*
 * Cuts an iterator into lazily yielded lists of chunkSize elements, one starting every
 * chunkOverlap elements. Overlapping windows share a ring buffer that grows toward chunkSize;
 * otherwise a plain list fills and the elements between windows are skipped.
 */
package unnamed

private const val INTERNAL_BUFFER_SIZE = 1024

/**
 * Iterates over [iterator] in windows of [chunkSize] elements, starting a new window
 * every [chunkOverlap] elements. Trailing partial windows are emitted as well.
 */
internal fun <T> chunkedIterator(
    chunkSize: Int,
    chunkOverlap: Int,
    iterator: Iterator<T>,
): Iterator<List<T>> = iterator {
    val startCapacity = minOf(INTERNAL_BUFFER_SIZE, chunkSize)
    val gap = chunkOverlap - chunkSize

    if (gap < 0) {
        // Windows overlap: keep the elements in a ring buffer that grows up to chunkSize.
        var ring = RingBuffer<T>(0, arrayOfNulls<Any?>(startCapacity))
        while (true) {
            val capacity = ring.capacity
            val buffer = ring.buffer
            if (!iterator.hasNext()) break
            val value = iterator.next()
            if (ring.size == capacity) {
                throw IllegalStateException("ring buffer is full")
            }
            val size = ring.size
            buffer[(ring.startIndex + size) % capacity] = value
            ring.size = size + 1
            if (ring.size == capacity) {
                if (ring.size < chunkSize) {
                    // Grows by half plus one, capped at chunkSize; with chunkSize 2000 the
                    // capacity goes 1024, 1537, then 2000.
                    var newCapacity = capacity + (capacity shr 1) + 1
                    if (newCapacity > chunkSize) newCapacity = chunkSize
                    // A ring starting at slot 0 is already in order, so a plain copy keeps it;
                    // otherwise toArray lays the elements out in order first.
                    val newBuffer = if (ring.startIndex == 0) {
                        buffer.copyOf(newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = RingBuffer(ring.size, newBuffer)
                    continue
                }
                // Copied because the ring is trimmed right after and would change the yielded
                // list.
                yield(ArrayList(ring))
                ring.removeFirst(chunkOverlap)
            }
        }

        // With chunkSize 3 and chunkOverlap 1, input 1..5 yields [1,2,3], [2,3,4], [3,4,5] above,
        // then [4,5] here and [5] below.
        while (ring.size > chunkOverlap) {
            yield(ArrayList(ring))
            ring.removeFirst(chunkOverlap)
        }

        if (!ring.isEmpty()) {
            yield(ring)
        }
    } else {
        var tempBuffer = ArrayList<T>(startCapacity)
        var skip = 0
        for (value in iterator) {
            // Skip the elements between two windows
            if (skip > 0) {
                skip--
                continue
            }

            tempBuffer.add(value)

            if (tempBuffer.size == chunkSize) {
                yield(tempBuffer)
                tempBuffer = ArrayList(chunkSize)
                // With chunkSize 2 and chunkOverlap 3 the gap is 1, so 1..7 yields [1,2], [4,5],
                // then [7] at the end.
                skip = gap
            }
        }

        if (tempBuffer.isNotEmpty()) {
            yield(tempBuffer)
        }
    }
}
