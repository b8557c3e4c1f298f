/*
 * Holds a target of one of three types and casts it to the type each method needs, so a method
 * called on another constructor's target throws ClassCastException. The axis methods read a
 * MapAxisState. The write methods append text to a JsonBuffer by growing it with ensureCapacity
 * and writing straight into chars. The enabled flag gates only the axis methods, and disable
 * clears it.
 */
package unnamed

open class JsonWriter2 : TimelineSource {
    var enabled: Boolean
    val target: Any

    constructor(target: JsonBuffer) {
        this.target = target
        this.enabled = true
    }

    constructor(target: String, enabled: Boolean) {
        this.enabled = enabled
        this.target = target
    }

    constructor(target: MapAxisState, enabled: Boolean) {
        this.target = target
        this.enabled = enabled
    }

    /**
     * When enabled, returns AxisMath.subtract of available and the sampled value, where a locked
     * state samples nothing and 0 is used. A disabled writer returns 0.
     */
    override suspend fun computeAsync(consumed: Long, available: Long): AxisMath {
        var remaining = 0L
        if (this.enabled) {
            val state = this.target as MapAxisState
            if (!state.locked) {
                remaining = state.sample(available).packedValue
            }
            remaining = AxisMath.subtract(available, remaining)
        } else {
            remaining = 0L
        }
        return AxisMath(remaining)
    }

    /**
     * Converts available to units, clamps it, scales it by the axis, clamps again and converts
     * back to pixels. The result is 0 when the writer or the axis is disabled.
     */
    override fun evaluate(source: Int, consumed: Long, available: Long): Long {
        if (this.enabled) {
            val state = this.target as MapAxisState
            val value = state.axis
            if (!value.isDisabled()) {
                return state.toPixels(
                    state.clamp(value.scale(state.clamp(state.toUnits(available))))
                )
            }
        }
        return 0L
    }

    open fun disable() {
        this.enabled = false
    }

    /**
     * Byte, Int, Short and Long are all appended as their decimal text through appendRaw.
     */
    open fun writeByte(value: Byte) {
        (this.target as JsonBuffer).appendRaw(value.toLong().toString())
    }

    /**
     * Reserves one slot, writes the char at the current length and advances the length.
     */
    open fun writeChar(value: Char) {
        val buffer = this.target as JsonBuffer
        buffer.ensureCapacity(buffer.length, 1)
        buffer.chars[buffer.length++] = value
    }

    open fun writeInt(value: Int) {
        (this.target as JsonBuffer).appendRaw(value.toLong().toString())
    }

    open fun writeLong(value: Long) {
        (this.target as JsonBuffer).appendRaw(value.toString())
    }

    open fun writeShort(value: Short) {
        (this.target as JsonBuffer).appendRaw(value.toLong().toString())
    }

    /**
     * Reserves the value's length plus two quote slots and copies the value after an opening
     * quote. It then scans the copy, and only a marked character switches to the slower escaping
     * path. For example, "ab" at length 5 puts quotes at 5 and 8 and leaves the length at 9.
     */
    open fun writeString(value: String) {
        val buffer = this.target as JsonBuffer
        val needed = value.length + 2
        buffer.ensureCapacity(buffer.length, needed)
        val chars = buffer.chars
        val quote = buffer.length
        val start = quote + 1
        chars[quote] = '"'
        val length = value.length
        value.toCharArray(chars, start, 0, length)
        val end = length + start
        for (index in start until end) {
            val ch = chars[index]
            val markers = JsonEscaper.escapeMarkers
            // A character needs escaping only when its code falls inside the marker table and its
            // marker is non-zero. Characters beyond the table are copied unchanged.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Write again from the first character that needs escaping.
                var position = index
                val sourceLength = value.length
                // The loop starts at the offset in value of the first marked character, because
                // every character before it is already in place.
                for (sourceIndex in index - start until sourceLength) {
                    // Two slots cover both a plain character and a backslash pair. A full escape
                    // string reserves its own length below.
                    buffer.ensureCapacity(position, 2)
                    val current = value[sourceIndex]
                    val escapeMarkers = JsonEscaper.escapeMarkers
                    if (current.code < escapeMarkers.size) {
                        val marker = escapeMarkers[current.code].toInt()
                        if (marker != 0) {
                            // Marker 1 selects a whole replacement from escapeStrings. Any other
                            // non-zero marker is the character written after a backslash.
                            if (marker == 1) {
                                val escape = JsonEscaper.escapeStrings[current.code]!!
                                buffer.ensureCapacity(position, escape.length)
                                val out = buffer.chars
                                escape.toCharArray(out, position, 0, escape.length)
                                position += escape.length
                                buffer.length = position
                            } else {
                                val out = buffer.chars
                                out[position] = '\\'
                                out[position + 1] = marker.toChar()
                                position += 2
                                buffer.length = position
                            }
                            continue
                        }
                    }
                    // A plain character advances position without updating buffer.length. The
                    // closing quote sets the final length.
                    val out = buffer.chars
                    out[position] = current
                    position++
                }
                buffer.ensureCapacity(position, 1)
                buffer.chars[position] = '"'
                buffer.length = position + 1
                return
            }
        }
        // No character needed escaping, so the slot reserved after the copy takes the closing
        // quote.
        chars[end] = '"'
        buffer.length = end + 1
    }

    open fun reset() { }

    open fun close() { }
}
