/*
 * Keeps keys and values in arrays indexed by slot, with the control words deciding which slots are
 * live. put goes through findOrInsertSlot, which returns either the slot already holding the key
 * or a newly claimed one, and leaves the caller to write key and value. findEmptySlot serves both
 * insertion and rebuilding. remove leaves a deleted marker so that probe chains running past the
 * slot stay intact. growthLeft counts the empty slots that may still be claimed; once it reaches
 * zero, the next insert rehashes in place or copies everything into a larger table.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Arrays;

/**
 * Open-addressing map from int keys to object values, laid out as a Swiss table:
 * one control byte per slot (0x80 empty, 0xFE deleted, 0xFF sentinel, otherwise the
 * low 7 hash bits of a full slot), probed eight slots at a time.
 */
public final class IntObjectHashMap
extends HashMapBase {
    /**
     * Empty slots left to claim before a rebuild. Reusing a deleted slot does not lower it and
     * remove does not raise it, so deleted slots count as used until the next rebuild.
     */
    public int growthLeft;

    public IntObjectHashMap(int capacity) {
        control = Capacities.EMPTY_CONTROL;
        keys = Capacities.EMPTY_KEYS;
        values = Capacities.EMPTY_VALUES;
        if (capacity < 0) {
            ThrowHelpers.failIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(Capacities.capacityFor(capacity));
    }

    public void clear() {
        size = 0;
        long[] ctrl = control;
        if (ctrl != Capacities.EMPTY_CONTROL) {
            long fill = 0x8080808080808080L;
            Arrays.fill(ctrl, fill);

            // The fill also overwrote the sentinel byte at index capacity, so it is written back
            // as 0xFF.
            control[capacity >> 3] = (control[capacity >> 3] & ~(0xFFL << ((capacity & 7) << 3))) | (0xFFL << ((capacity & 7) << 3));
        }
        // Keys are left in place, because no lookup reads a key unless its control byte matches.
        Arrays.fill(values, 0, capacity, null);
        growthLeft = Capacities.growthLimit(capacity) - size;
    }

    public int findOrInsertSlot(int key) {
        // Scrambles the key with a multiply and a shift-xor. The bits above the low seven choose
        // the first group to probe (h1), and the low seven are stored in the control byte (h2), so
        // a single group read rules out most non-matching slots.
        int hashFull = Integer.hashCode(key) * 0xcc9e2d51;
        int hash = hashFull ^ (hashFull << 16);
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        // capacity serves directly as the index mask, so it must be one below a power of two.
        // Every index wraps with & mask.
        int mask = capacity;
        int probe = 0;
        int groupStart = h1 & mask;

        while (true) {
            long[] ctrl = control;
            int word = groupStart >> 3;
            // When groupStart is word-aligned, shift is 0, and Java would read << 64 as << 0. The
            // (-(long) shift >> 63) mask is zero in that case, so it drops the next word's term.
            int shift = (groupStart & 7) << 3;
            // eight control bytes starting at groupStart, taken from two words when unaligned
            long group = (ctrl[word + 1] << (64 - shift)) & (-(long) shift >> 63) | ctrl[word] >>> shift;

            // Multiplying by this constant repeats h2 in all eight bytes, so after the xor every
            // matching byte is zero. The subtract-and-mask step then sets the high bit of those
            // bytes. It can also flag a few extra bytes, which is why each candidate's key is
            // compared before returning.
            long swarMask = h2 * 72340172838076673L;
            long eqMask = group ^ swarMask;
            long foundEq = ~eqMask & (eqMask - 72340172838076673L) & 0x8080808080808080L;
            while (foundEq != 0)
            {
                int idx = groupStart + (Long.numberOfTrailingZeros(foundEq) >> 3) & mask;
                if (this.keys[idx] == key)
                    return idx;
                else foundEq &= foundEq - 1;
            }

            // Shifting ~group left by six places each byte's bit 1 under its bit 7, so only bytes
            // with bit 7 set and bit 1 clear survive. That keeps 0x80 (empty) and excludes 0xFE
            // and 0xFF. An empty slot ends the search: the key is absent.
            long foundEmpty = ~group << 6 & group & 0x8080808080808080L;
            if (foundEmpty != 0) {
                break;
            }

            // The steps grow by 8 each time, so the groups visited start at h1, h1+8, h1+24, h1+48
            // and so on, wrapped by the mask.
            probe += 8;
            groupStart = (groupStart + probe) & mask;
        }
        int slot = findEmptySlot(h1);
        // A rebuild is needed only when no growth is left and the chosen slot is empty. A deleted
        // (0xFE) slot can be reused without one.
        if (growthLeft == 0 && ((control[slot >> 3] >> ((slot & 7) << 3)) & 0xFF) != 254L) {
            // With more than 8 slots and a size of at most 25/32 of capacity, the table is
            // rehashed in place; otherwise it grows. Capacity 127 with 90 entries gives 2880 <=
            // 3175, so it rehashes in place; with 100 entries, 3200 > 3175, so it grows.
            if (!((capacity > 8) && (Long.compareUnsigned(size * 32L, capacity * 25L) <= 0))) {
                int newCapacity = Capacities.nextCapacity(capacity);
                long[] oldControl = control;
                int[] oldKeys = keys;
                Object[] oldValues = values;
                int oldCapacity = capacity;

                allocate(newCapacity);

                long[] newControl = control;
                int[] newKeys = keys;
                Object[] newValues = values;
                int newCap = capacity;

                int i = 0;
                while (i < oldCapacity) {
                    // Bytes below 128 are full slots. Empty, deleted and sentinel bytes have the
                    // high bit set and are skipped, so deleted slots do not carry over into the
                    // new table.
                    long slotByte = oldControl[i >> 3] >> ((i & 7) << 3) & 0xFF;
                    if (slotByte < 128L) {
                        int k = oldKeys[i];
                        int fullHash0p = Integer.hashCode(k) * 0xcc9e2d51;
                        int newHash = fullHash0p ^ (fullHash0p << 16);
                        int idx = findEmptySlot(newHash >>> 7);
                        int idxWord = idx >> 3;
                        int idxShift = (idx & 7) << 3;
                        // Writes the word twice. For idx 7 or more, the second index works out to
                        // idx's own word. For smaller idx it names the word after the sentinel,
                        // which holds the copy of the first bytes that unaligned group reads rely
                        // on. With capacity 15 and idx 2, the index is (-5 & 15) + 7 = 18, which
                        // is word 2.
                        newControl[(idx - 7 & newCap) + (newCap & 7) >> 3] = newControl[idxWord] = newControl[idxWord] & ~(0xFFL << idxShift) | ((long) (newHash & 127) << idxShift);
                        newKeys[idx] = k;
                        newValues[idx] = oldValues[i];
                    }
                    i++;
                }
            }
            else {
                // rehash in place: deleted slots become empty, full slots are marked for moving
                long[] ctrl = control;
                int cap = capacity;
                int[] allocated = keys;
                Object[] allocatedValues = values;
                int groupCount = cap + 7 >> 3;
                for (int g = 0; g < groupCount; g++) {
                    long full = ctrl[g] & 0x8080808080808080L;
                    // Per byte, a set high bit becomes 0x80 and a clear one becomes 0xFE. The
                    // sentinel is turned into 0x80 as well, so it is restored just below.
                    ctrl[g] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                }
                int lastIndex = ArraysKt.getLastIndex(ctrl);
                int beforeLast = lastIndex - 1;
                // The sentinel is the top byte of the next-to-last word; for capacity 15 that is
                // byte 15, in word 1 of 3. The last word then receives word 0 again so that the
                // copied bytes match.
                ctrl[beforeLast] = ctrl[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                ctrl[lastIndex] = ctrl[0];
                int i = 0;
                while (i != cap) {
                    int word = i >> 3;
                    int shift = (i & 7) << 3;
                    long slotByte = ctrl[word] >> shift & 0xFFL;
                    // Only slots still marked 0xFE hold an entry that has not been placed yet.
                    if (slotByte == 128L || slotByte != 254L) {
                        i++;
                        continue;
                    }
                    int tempHash = Integer.hashCode(allocated[i]) * 0xcc9e2d51;
                    int tempFullHash = tempHash ^ tempHash << 16;

                    int tmpH1 = tempFullHash >>> 7;
                    int target = findEmptySlot(tmpH1);
                    int probeStart = tmpH1 & cap;
                    // If the current slot and the first free slot fall in the same group counted
                    // from the entry's probe start, a lookup already reaches the entry there. It
                    // keeps its slot and gets its h2 back.
                    if (((target - probeStart & cap) / 8) == ((i - probeStart & cap) / 8)) {
                        ctrl[word] = (long) (tempFullHash & 127) << shift | ~(0xFFL << shift) & ctrl[word];
                        ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        i++;
                        continue;
                    }
                    int targetWord = target >> 3;
                    long prevSlot = ctrl[targetWord];
                    int targetShift = (target & 7) << 3;
                    boolean free = ((prevSlot >> targetShift) & 0xFF) == 128L;

                    // An empty target takes the entry and frees the old slot. A target still
                    // marked 0xFE holds an unplaced entry, so the two entries are swapped, and --i
                    // makes the loop examine slot i again for the entry swapped in.
                    if (free) {
                        ctrl[targetWord] = ~(0xFFL << targetShift) & prevSlot | (long) (tempFullHash & 127) << targetShift;
                        ctrl[word] = ctrl[word] & ~(0xFFL << shift) | 128L << shift;
                        allocated[target] = allocated[i];
                        allocated[i] = 0;
                        allocatedValues[target] = allocatedValues[i];
                        allocatedValues[i] = null;
                    }
                    else {
                        ctrl[targetWord] = (long) (tempFullHash & 127) << targetShift | ~(0xFFL << targetShift) & prevSlot;
                        int k = allocated[target];
                        allocated[target] = allocated[i];
                        allocated[i] = k;
                        Object v = allocatedValues[target];
                        allocatedValues[target] = allocatedValues[i];
                        allocatedValues[i] = v;
                        --i;
                    }
                    // Refreshes the copy of word 0 after each move, because later findEmptySlot
                    // calls read groups that wrap past the end.
                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                    i++;
                }
            }
            growthLeft = Capacities.growthLimit(this.capacity) - this.size;
            // The layout has changed, so the target slot is looked up again.
            slot = findEmptySlot(h1);
        }
        size++;
        int word = slot >> 3;
        int shift = (slot & 7) << 3;
        long slotGroup = control[word];
        // Only claiming an empty slot uses up growth; reusing a deleted slot leaves growthLeft
        // unchanged.
        growthLeft -= ((slotGroup >> shift) & 0xFF) == 128L ? 1 : 0;
        int cap = capacity;
        // Stores h2 in the slot's control byte and, for the first slots, in its copy too. The key
        // is not written here: put writes it to the returned index.
        control[(slot - 7 & cap) + (cap & 7) >> 3] = control[word] = slotGroup & ~(0xFFL << shift) | ((long) h2 << shift);
        return slot;
    }

    public int findEmptySlot(int h1) {
        int mask = capacity;
        int probe = 0;
        int groupStart = h1 & mask;

        while (true) {
            long[] ctrl = control;
            int word = groupStart >> 3;
            int shift = (groupStart & 7) << 3;
            long group = (ctrl[word + 1] << (64 - shift)) & (-(long) shift >> 63) | ctrl[word] >>> shift;
            long specialMask = 0x8080808080808080L;

            // Shifting ~group left by seven places bit 0 under bit 7, so 0x80 and 0xFE match while
            // full bytes and the 0xFF sentinel do not. The loop has no bound, so it assumes the
            // table always has a free slot.
            long specialCount = group & ((~group) << 7) & specialMask;
            if (specialCount != 0) {
                return (groupStart + (Long.numberOfTrailingZeros(specialCount) >> 3)) & mask;
            }

            probe += 8;
            groupStart = (groupStart + probe) & mask;
        }
    }

    public void allocate(int capacity) {
        // Zero stays zero and uses the shared empty arrays. Any other value goes through
        // tableSizeFor and is raised to at least 7.
        this.capacity = capacity > 0 ? Math.max(7, Capacities.tableSizeFor(capacity)) : 0;

        long[] controlV;
        if (this.capacity == 0) {
            controlV = Capacities.EMPTY_CONTROL;
        } else {
            // Allows one byte per slot, a sentinel and seven copied bytes, rounded to whole words.
            // Capacity 7 gives (22 & ~7) >> 3 = 2 words.
            int length = (this.capacity + 15 & ~7) >> 3;
            controlV = new long[length];
            Arrays.fill(controlV, 0, length, 0x8080808080808080L);
        }
        control = controlV;

        // mark the sentinel byte that follows the last slot
        int sentinelWord = this.capacity >> 3;
        controlV[sentinelWord] = controlV[sentinelWord] & ~(0xFFL << ((this.capacity & 7) << 3)) | (0xFFL << ((this.capacity & 7) << 3));

        // size is not reset here, so during growth the limit is already lowered by the entries
        // about to be copied in.
        growthLeft = Capacities.growthLimit(this.capacity) - this.size;
        keys = new int[this.capacity];
        values = new Object[this.capacity];
    }

    public IntObjectHashMap() {
        this(6);
    }

    public Object remove(int key) {
        int hashFull = Integer.hashCode(key) * 0xcc9e2d51;
        int hash = hashFull ^ (hashFull << 16);
        int h2 = hash & 127;
        int mask = capacity;

        // Uses the same hash and probe order as findOrInsertSlot, so a key is looked for exactly
        // where it would have been placed.
        int groupStart = (hash >>> 7) & mask;

        int probe = 0;
        do {
            long[] ctrl = control;
            int word = groupStart >> 3;
            int shift = (groupStart & 7) << 3;
            long group = (ctrl[word + 1] << (64 - shift)) & (-(long) shift >> 63) | ctrl[word] >>> shift;

            long eq = h2 * 72340172838076673L ^ group;
            long foundEq = (~eq & (eq - 72340172838076673L)) & 0x8080808080808080L;
            int index = -1;
            while (foundEq != 0) {
                int candidate = (groupStart + (Long.numberOfTrailingZeros(foundEq) >> 3)) & mask;
                if (keys[candidate] == key) {
                    index = candidate;
                    break;
                }
                foundEq &= foundEq - 1;
            }

            // Probing continues only while the group has neither the key nor an empty slot. An
            // empty slot ends the search with null.
            if (index < 0 && (group & ~group << 6 & 0x8080808080808080L) == 0) {
                probe += 8;
                groupStart = (groupStart + probe) & mask;
                continue;
            }

            if (index >= 0)
            {
                size--;
                int cap = capacity;
                int indexWord = index >> 3;
                int indexShift = (index & 7) << 3;
                // Marks the slot deleted rather than empty, so keys placed further along the same
                // chain stay reachable. The key itself stays in keys.
                control[(index - 7 & cap) + (cap & 7) >> 3] = control[indexWord] = control[indexWord] & ~(0xFFL << indexShift) | 254L << indexShift;
                Object removedValue = values[index];
                values[index] = null;
                return removedValue;
            }
            return null;
        } while (true);
    }

    public void put(int key, Object value) {
        // An existing key keeps its slot and has its value replaced.
        int index = findOrInsertSlot(key);
        keys[index] = key;
        values[index] = value;
    }
}
