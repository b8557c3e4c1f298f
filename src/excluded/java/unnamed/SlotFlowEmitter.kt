package unnamed

/**
 * Emits the occupied entries of a Swiss-table backed collection.
 *
 * [variant] selects which source type [source] is cast to and which column
 * (keys, values or both) is emitted.
 */
private class SlotFlowEmitter(
    private val variant: Int,
    private val source: Any,
) {
    suspend fun invoke(ch: ChannelHolder) {
        when (variant) {
            // Emit the occupied (key, value) pairs as MapEntry.
            0 -> {
                val src = source as SlotSource
                for (i in occSlots(src.table.controlBytes)) {
                    // The table is re-read on each step, so the key and value for an index come
                    // from the same table reference.
                    val table = src.table
                    ch.emit(MapEntry(1, table.keys[i], table.values[i]))
                }
            }
            // Emit the occupied keys.
            1 -> {
                val src = source as SlotSource
                val ke = src.table.keys
                for (i in occSlots(src.table.controlBytes)) ch.emit(ke[i])
            }
            // Emit the occupied set elements.
            2 -> {
                val src = source as ResultHolder
                val ke = src.result.keys
                for (i in occSlots(src.result.controlBytes)) ch.emit(ke[i])
            }
            // Emit the occupied values.
            else -> {
                val src = source as Journal
                val t = src.table as Table
                val va = t.values
                for (i in occSlots(t.controlBytes)) ch.emit(va[i])
            }
        }
    }

    /** Indices of the FULL slots in a Swiss-table control-byte array. */
    private fun occSlots(controlBytes: LongArray): MutableList<Int> {
        val out = mutableListOf<Int>()
        // Fewer than two words means no full group is present, so an empty list is returned and
        // nothing is emitted.
        if (controlBytes.size < 2) return out

        // The final word is never scanned; only indices 0 through size minus two are read as
        // groups.
        val lastGroup = controlBytes.size - 2
        for (group in 0..lastGroup) {
            val word = controlBytes[group]
            // The last group is scanned for only seven slots.
            val slots = if (group == lastGroup) 7 else 8
            for (s in 0 until slots) {
                // A control byte below 0x80 marks a full slot.
                if (((word ushr (s * 8)) and 0xFFL) < 128L) out.add((group shl 3) + s)
            }
        }
        return out
    }
}
