/*
 * Walks the metadata words as groups of eight one-byte slots and yields the element at each slot
 * whose byte is below 0x80, storing that slot's position in writer.index before each yield. Word k
 * covers element indices 8k to 8k+7. Scanning stops at word size-2, so the final metadata word is
 * never read.
 */
package unnamed

class Utf8Scanner(
    private val inputSegments: SetSource,
    private val writer: ElementCursor
) {
    suspend operator fun SequenceScope<Any?>.invoke() {
        val metadata = inputSegments.set.metadata
        val lastIndex = metadata.size - 2

        // With fewer than two metadata words, lastIndex is negative and nothing is yielded.
        if (lastIndex < 0) return

        var k = 0
        while (true) {
            var value = metadata[k]

            // skip groups without any full slot
            if ((value.inv().shl(7) and value
                        and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L
            ) {
                // l is 8 for every word before lastIndex and 7 at lastIndex, because inv of zero
                // is -1, whose top bit is set.
                val l = 8 - (k - lastIndex).inv().ushr(31)

                for (m in 0 until l) {
                    if ((value and 0xFFL) < 0x80L) {
                        // For example, k = 2 and m = 3 give index 19.
                        val index = (k shl 3) + m
                        // This is set before the yield, so the consumer can read the position of
                        // the element it receives.
                        writer.index = index
                        yield(inputSegments.set.elements[index])
                    }
                    // This shifts the next slot's byte into the low eight bits for the test above.
                    value = value shr 8
                }

                // Only the last word gives l = 7, so a shortened scan ends the sequence.
                if (l != 8) {
                    return
                }
            }

            if (k == lastIndex) {
                return
            }
            k++
        }
    }
}
