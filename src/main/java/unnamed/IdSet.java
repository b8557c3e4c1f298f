/*
 * Every change returns a new IdSet, or the same instance when nothing would change, so callers
 * replace their reference with the result. get, set and clear first place an id by its offset from
 * baseId: 0 to 63 is a bit of lowBits, 64 to 127 a bit of highBits, and negative offsets live in
 * belowIds. Setting an id 128 or more above baseId first slides the window up. or and andNot work
 * word by word only when both sets share baseId and the same belowIds array; otherwise they go id
 * by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An immutable set of snapshot ids. Ids near the top are kept as two 64-bit words above baseId;
 * older ids below baseId are kept in the sorted belowIds array, which stays short because only
 * snapshots that are still open live there.
 */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(0L, 0L, 0L, null);

    /** Ids baseId+64 to baseId+127, one bit each. */
    public final long highBits;
    /** Ids baseId to baseId+63, one bit each. */
    public final long lowBits;
    public final long baseId;
    /** Ids below baseId in ascending order, or null when there are none. */
    public final long[] belowIds;

    public IdSet(long highBits, long lowBits, long baseId, long[] belowIds) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.baseId = baseId;
        this.belowIds = belowIds;
    }

    public boolean get(long id) {
        long offset = id - baseId;
        if (offset >= 0 && offset < 64) {
            return ((1L << offset) & lowBits) != 0L;
        }
        if (offset >= 64 && offset < 128) {
            return ((1L << (offset - 64)) & highBits) != 0L;
        }
        // Offsets of 128 and up are never stored, so they answer false without a search; only
        // negative offsets look in belowIds.
        if (offset > 0) {
            return false;
        }
        return belowIds != null && Arrays.binarySearch(belowIds, id) >= 0;
    }

    public IdSet set(long id) {
        long offset = id - baseId;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((lowBits & mask) == 0L) {
                return new IdSet(highBits, lowBits | mask, baseId, belowIds);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((highBits & mask) == 0L) {
                return new IdSet(highBits | mask, lowBits, baseId, belowIds);
            }
        } else if (offset >= 128) {
            if (!get(id)) {
                // The window slides up: words that fall out of it move into belowIds.
                long newHigh = highBits;
                long newLow = lowBits;
                long newBase = baseId;
                ArrayList<Long> below = null;
                // The new base is the multiple of 64 at or below id + 1. For id 130 it is 131 / 64
                // * 64 = 128, which puts the id at offset 2 of the new window.
                long targetBase = (id + 1) / 64 * 64;
                while (newBase < targetBase) {
                    // Bits of the word leaving the window are added after the old belowIds. All of
                    // them lie above the old below ids, so the list stays ascending.
                    if (newLow != 0L) {
                        if (below == null) {
                            below = new ArrayList<>();
                            if (belowIds != null) {
                                for (long value : belowIds) {
                                    below.add(value);
                                }
                            }
                        }
                        for (int bit = 0; bit < 64; bit++) {
                            if ((newLow & (1L << bit)) != 0L) {
                                below.add(bit + newBase);
                            }
                        }
                    }
                    // With no high word left there is nothing more to move, and the base jumps
                    // straight to the target. Example: with baseId 0, lowBits holding 3 and
                    // highBits holding 65, set(200) first moves 3 and shifts 65 into the low word
                    // at base 64. The second pass moves 65 and jumps to base 192, giving belowIds
                    // [3, 65].
                    if (newHigh == 0L) {
                        newBase = targetBase;
                        newLow = 0L;
                        break;
                    }
                    newLow = newHigh;
                    newHigh = 0L;
                    newBase += 64;
                }
                long[] newBelow = belowIds;
                if (below != null) {
                    newBelow = new long[below.size()];
                    for (int i = 0; i < newBelow.length; i++) {
                        newBelow[i] = below.get(i);
                    }
                }
                // The recursive call places the id by its offset from the new base, either in a
                // window word or below the base.
                return new IdSet(newHigh, newLow, newBase, newBelow).set(id);
            }
        } else {
            if (belowIds == null) {
                return new IdSet(highBits, lowBits, baseId, new long[]{id});
            }
            // binarySearch returns -(insertion point) - 1 for a missing id. For belowIds [2, 9]
            // and id 5 it returns -2, so 5 is inserted at index 1.
            int location = Arrays.binarySearch(belowIds, id);
            if (location < 0) {
                int insertAt = -(location + 1);
                long[] grown = new long[belowIds.length + 1];
                System.arraycopy(belowIds, 0, grown, 0, insertAt);
                System.arraycopy(belowIds, insertAt, grown, insertAt + 1, belowIds.length - insertAt);
                grown[insertAt] = id;
                return new IdSet(highBits, lowBits, baseId, grown);
            }
        }
        return this;
    }

    public IdSet clear(long id) {
        long offset = id - baseId;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((lowBits & mask) != 0L) {
                return new IdSet(highBits, lowBits & ~mask, baseId, belowIds);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((highBits & mask) != 0L) {
                return new IdSet(highBits & ~mask, lowBits, baseId, belowIds);
            }
        } else if (offset < 0 && belowIds != null) {
            int location = Arrays.binarySearch(belowIds, id);
            if (location >= 0) {
                int size = belowIds.length - 1;
                // Removing the last below id stores null rather than an empty array; lowest reads
                // belowIds[0] whenever the array is non-null.
                if (size == 0) {
                    return new IdSet(highBits, lowBits, baseId, null);
                }
                long[] shrunk = new long[size];
                System.arraycopy(belowIds, 0, shrunk, 0, location);
                System.arraycopy(belowIds, location + 1, shrunk, location, size - location);
                return new IdSet(highBits, lowBits, baseId, shrunk);
            }
        }
        // Ids 128 or more above baseId are never stored, so clearing them, like clearing any
        // absent id, returns this instance.
        return this;
    }

    /** Every id of this set that is not in other. */
    public IdSet andNot(IdSet other) {
        if (other == EMPTY || this == EMPTY) {
            return this;
        }
        // The shortcut compares the belowIds arrays by reference, not by content. When both sets
        // hold the same array, every below id is also in other, so the result keeps none of them.
        if (other.baseId == baseId && other.belowIds == belowIds) {
            return new IdSet(highBits & ~other.highBits, lowBits & ~other.lowBits, baseId, null);
        }
        IdSet result = this;
        // Otherwise each id of other is cleared in turn, which builds a new set for every removal.
        for (long id : other.toArray()) {
            result = result.clear(id);
        }
        return result;
    }

    public IdSet or(IdSet other) {
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        // With the same base and the same array, the words are merged bitwise and the shared
        // belowIds is kept as it is.
        if (other.baseId == baseId && other.belowIds == belowIds) {
            return new IdSet(highBits | other.highBits, lowBits | other.lowBits, baseId, belowIds);
        }
        IdSet result = this;
        for (long id : other.toArray()) {
            result = result.set(id);
        }
        return result;
    }

    /** Adds every id from `from` up to but not including `until`. */
    public IdSet addRange(long from, long until) {
        IdSet result = this;
        // An empty or reversed range (from >= until) returns this unchanged; each added id may
        // slide the window, as in set.
        for (long id = from; id < until; id++) {
            result = result.set(id);
        }
        return result;
    }

    public long lowest(long defaultId) {
        // belowIds is ascending and lies entirely below baseId, so its first entry is the smallest
        // id whenever the array exists.
        if (belowIds != null) {
            return belowIds[0];
        }
        if (lowBits != 0L) {
            return baseId + Long.numberOfTrailingZeros(lowBits);
        }
        if (highBits != 0L) {
            return baseId + 64 + Long.numberOfTrailingZeros(highBits);
        }
        return defaultId;
    }

    /** The ids in ascending order. */
    public long[] toArray() {
        // The array is sized up front. Filling it with the below ids, then the low bits, then the
        // high bits yields ascending order.
        int count = Long.bitCount(lowBits) + Long.bitCount(highBits) + (belowIds != null ? belowIds.length : 0);
        long[] ids = new long[count];
        int next = 0;
        if (belowIds != null) {
            for (long id : belowIds) {
                ids[next++] = id;
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((lowBits & (1L << bit)) != 0L) {
                ids[next++] = baseId + bit;
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((highBits & (1L << bit)) != 0L) {
                ids[next++] = baseId + 64 + bit;
            }
        }
        return ids;
    }

    @Override
    public String toString() {
        return "IdSet" + Arrays.toString(toArray());
    }
}
