/*
 * Stores primitive long values in an open-addressing hash table: slots holds the values and
 * control holds one byte per slot, packed eight to a long. contains hashes a value into a 7-bit
 * tag and a start slot, then scans eight control bytes at a time, comparing slot values only where
 * the tag may match and probing further groups until a group with an empty byte shows up. allocate
 * sizes both arrays and resets growthLeft, and findFirstEmpty gives the slot a new value would
 * take. equals, hashCode and toString walk the control words and read only slots whose control
 * byte has a clear high bit.
 */
package unnamed;

import java.util.Arrays;

public final class LongSet {
    /** The array of control words. Each control word corresponds to eight slots in the table. */
    public long[] control = HashTables.EMPTY_GROUP;

    /** The array of slots. */
    public long[] slots = LongArrays.EMPTY_LONG_ARRAY;

    /** The current number of slots in the table. */
    public int bucketMask;

    /** The number of elements in this set. */
    public int size;

    /** The number of slots left to fill before a re-hash. */
    public int growthLeft;

    public LongSet(int initialCapacity) {
        // A negative capacity is rejected before any array is allocated; zero passes through.
        if (initialCapacity < 0) {
            GammaCurve.throwIllegalArgumentMessage("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashTables.unloadedCapacity(initialCapacity));
    }

    public final boolean contains(long element) {
        // The scrambled hash supplies both the 7-bit tag, from its low bits, and the start slot,
        // from the bits above them masked by bucketMask.
        int num = Long.hashCode(element) * -862048943;
        int num3 = num ^ num << 16;
        int i = num3 & 0x7f;
        int i2 = this.bucketMask;
        int i3 = num3 >>> 7 & i2;
        int i4 = 0;
        while (true) {
            long[] jArr = this.control;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j = jArr[i5] >>> i6;
            // Reads the eight control bytes starting at slot i3, which may straddle two words; the
            // -(long) i6 >> 63 mask is all ones for a nonzero shift and zero when i6 is 0, because
            // Java takes a shift by 64 as a shift by 0 and would otherwise OR in the whole next
            // word. With bucketMask 7, allocate makes two words, so jArr[i5 + 1] exists.
            long j3 = jArr[i5 + 1] << 64 - i6 & -(long) i6 >> 63 | j;
            long j4 = i * 72340172838076673L ^ j3;
            // e gets a high bit in each byte whose control byte may equal the tag; each candidate
            // is confirmed by comparing its slot value, and after a mismatch e &= e - 1 clears the
            // lowest candidate.
            long e = ~j4 & j4 - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (e != 0L) {
                    // numberOfTrailingZeros / 8 is the byte position inside the group, added to
                    // the group's start and wrapped by bucketMask.
                    slot = (Long.numberOfTrailingZeros(e) >> 3) + i3 & i2;
                    if (this.slots[slot] != element) {
                        e &= e - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group yet, so keep probing
                    if ((j3 & ~j3 << 6 & 0x8080808080808080L) == 0L) {
                        // Each further group starts 8, then 16, then 24 slots past the previous
                        // start, wrapped by bucketMask, so the step grows by one group each round.
                        i4 += 8;
                        i3 = i3 + i4 & i2;
                        break;
                    }
                    // A group holding an empty byte ends the search with -1, so contains returns
                    // false.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Given a hashed start position, follows the same probe sequence as contains and returns the
     * first slot whose control byte has its high bit set and its lowest bit clear; it loops until
     * one turns up, so the table must hold such a byte.
     */
    public final int findFirstEmpty(int i) {
        int i2 = this.bucketMask;
        int i3 = i & i2;
        int i4 = 0;
        while (true) {
            long[] jArr = this.control;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j = jArr[i5] >>> i6;
            long j3 = jArr[i5 + 1] << 64 - i6 & -(long) i6 >> 63 | j;
            long j4 = j3 & ~j3 << 7 & 0x8080808080808080L;
            if (j4 != 0L) {
                return i3 + (Long.numberOfTrailingZeros(j4) >> 3) & i2;
            }
            i4 += 8;
            i3 = i3 + i4 & i2;
        }
    }

    /**
     * A non-positive request gives bucketMask 0 and the shared empty control group; otherwise the
     * normalized capacity is raised to at least 7.
     */
    public final void allocate(int i) {
        int max;
        if (i > 0) {
            max = Math.max(7, HashTables.normalizeCapacity(i));
        } else {
            max = 0;
        }
        this.bucketMask = max;
        long[] jArr;
        if (max == 0) {
            jArr = HashTables.EMPTY_GROUP;
        } else {
            // Rounds up to whole words with at least one word beyond the slots: bucketMask 7 gives
            // (7 + 15 & ~7) >> 3 = 2 words, bucketMask 15 gives 3.
            int length = (max + 15 & ~7) >> 3;
            jArr = new long[length];
            Arrays.fill(jArr, 0, length, -9187201950435737472L);
        }
        this.control = jArr;
        int i3 = max >> 3;
        long j = jArr[i3];
        long j2 = 255L << ((max & 7) << 3);
        // Sets the control byte at index bucketMask to all ones: its high bit keeps it from
        // counting as filled and its set low bits keep it from passing either empty test, so it
        // marks the table's end.
        jArr[i3] = j & ~j2 | j2;
        // Subtracting the current size means calling allocate on a non-empty set reports the room
        // left after its existing elements.
        this.growthLeft = HashTables.loadedCapacity(this.bucketMask) - this.size;
        this.slots = new long[max];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongSet)) {
            return false;
        }
        LongSet longSet = (LongSet) other;
        if (longSet.size != this.size) {
            return false;
        }
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        // length is the index of the last control word walked; the final word of the array is not
        // read, so with bucketMask 7 only word 0 is scanned.
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr2[i];
                // A word that equals the group constant after this test is skipped without reading
                // its slots; otherwise each byte with a clear high bit is a filled slot.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight bytes per word, but seven on the last scanned word so the sentinel
                    // byte at slot bucketMask is left out; with bucketMask 7 this reads slots 0 to
                    // 6.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i4 = 0; i4 < i2; i4++) {
                        // Sizes already match, so every element of this set being found in the
                        // other proves equality.
                        if ((0xffL & j) < 128L && !longSet.contains(jArr[(i << 3) + i4])) {
                            return false;
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i2 = 0;
            int i = 0;
            while (true) {
                long j = jArr2[i2];
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i2 - length) >>> 31);
                    for (int i5 = 0; i5 < i3; i5++) {
                        if ((0xffL & j) < 128L) {
                            // Summing element hashes makes the result independent of slot order,
                            // matching equals.
                            i = Long.hashCode(jArr[(i2 << 3) + i5]) + i;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        return i;
                    }
                }
                if (i2 == length) {
                    return i;
                }
                i2++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = jArr2[i];
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    int i3 = 8 - (~(i - length) >>> 31);
                    for (int i5 = 0; i5 < i3; i5++) {
                        if ((0xffL & j) < 128L) {
                            long j2 = jArr[(i << 3) + i5];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(j2);
                            i2++;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // An empty set prints as [].
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
