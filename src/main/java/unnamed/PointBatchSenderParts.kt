/*
 * Keeps the points awaiting sending in a singly linked list laid over two growable arrays and
 * appended at the tail. PointWriter holds the index of the entry a send has reached.
 * PointCollector is the flow collector that the points are handed to.
 */
package unnamed

/** The points waiting to be sent (PointBatchSender), in the order they came. */
class PointBuffer {
    @JvmField
    val storage = PointStorage()
}

/**
 * Points kept in the order they were added: values holds them, and each entry's link word holds
 * the index of the next one in bits 31..61 (Int.MAX_VALUE after the last); head is the first,
 * Int.MAX_VALUE while there is none.
 */
class PointStorage {
    @JvmField
    var head = END

    @JvmField
    var links = LongArray(0)

    @JvmField
    var values = arrayOfNulls<Any?>(0)

    private var tail = END
    private var count = 0

    /** Adds a point after the last one. */
    fun add(point: Any?) {
        if (count == values.size) {
            // Capacity doubles from 8 (0, 8, 16, 32, ...), and values and links always grow
            // together.
            val capacity = maxOf(8, count * 2)
            values = values.copyOf(capacity)
            links = links.copyOf(capacity)
        }
        val index = count++
        values[index] = point
        links[index] = END.toLong() shl 31
        if (tail == END) {
            head = index
        } else {
            // Clears bits 31..61 of the old tail's link and writes the new index there, keeping
            // its other bits. After two adds, entry 0 links to 1 and entry 1 holds END.
            links[tail] = (links[tail] and (0x7FFFFFFFL shl 31).inv()) or (index.toLong() shl 31)
        }
        tail = index
    }

    companion object {
        const val END = Int.MAX_VALUE
    }
}

/** Where a send stands: the index of the entry whose point the collector is handed now (-1 before the first). */
class PointWriter {
    @JvmField
    var index = -1
}

/** Where PointBatchSender sends the points: a flow's collector, handed each point in turn. */
fun interface PointCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
