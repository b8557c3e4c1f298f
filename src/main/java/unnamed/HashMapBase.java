/*
 * Finds int keys in a table filled elsewhere: a key's scrambled hash gives a 7-bit tag and a start
 * slot, control bytes are matched against the tag eight at a time, and only matching slots have
 * their key compared. get and containsKey both rest on findKeyIndex, whose slot index is valid in
 * keys and values alike.
 */
package unnamed;

/**
 * The read side of the int-keyed open-addressing map: the Swiss table that IntObjectHashMap fills.
 * Control bytes: 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot, otherwise the low
 * 7 hash bits of a full slot; eight of them are probed at a time.
 */
public abstract class HashMapBase {
    public long[] control;
    public int[] keys;
    public Object[] values;
    /** The slot count, always 2^n - 1 or zero, so that it is also the index mask. */
    public int capacity;
    public int size;

    /** The value stored under key, or null when there is none. */
    public final Object get(int key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public final boolean containsKey(int key) {
        return findKeyIndex(key) >= 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * The slot holding key, or -1. Uses the same hash scramble and probe order as the insertion
     * in IntObjectHashMap; a group with an empty byte proves the key absent.
     */
    public final int findKeyIndex(int key) {
        int hashFull = Integer.hashCode(key) * 0xcc9e2d51;
        int hash = hashFull ^ (hashFull << 16);
        // h2, the low 7 bits, is what a full slot's control byte holds; the bits above them,
        // masked, pick the first slot.
        int h2 = hash & 127;
        int mask = capacity;
        int groupStart = (hash >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] ctrl = control;
            int word = groupStart >> 3;
            int shift = (groupStart & 7) << 3;
            // Joins two control words so eight bytes can be read from any slot; at shift 0 the
            // mask clears the second word's part, because Java treats a shift by 64 as no shift.
            long group = (ctrl[word + 1] << (64 - shift)) & (-(long) shift >> 63) | ctrl[word] >>> shift;
            long eq = h2 * 72340172838076673L ^ group;
            long foundEq = (~eq & (eq - 72340172838076673L)) & 0x8080808080808080L;
            while (foundEq != 0) {
                int candidate = (groupStart + (Long.numberOfTrailingZeros(foundEq) >> 3)) & mask;
                if (keys[candidate] == key) {
                    return candidate;
                }
                foundEq &= foundEq - 1;
            }
            // Only the 0x80 empty byte passes this test, not 0xFE or 0xFF, so probing runs on past
            // deleted slots.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0) {
                return -1;
            }
            probe += 8;
            // The step grows by 8 each round (8, then 16, then 24 slots), wrapping through the
            // mask.
            groupStart = (groupStart + probe) & mask;
        }
    }
}
