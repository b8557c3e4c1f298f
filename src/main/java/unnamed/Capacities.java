/*
 * Static helpers that the table code combines. tableSizeFor rounds a request to a capacity shaped
 * for masking, growthLimit gives the fill at which the table grows, capacityFor inverts that limit
 * for a wanted number of entries, and nextCapacity doubles a capacity plus one.
 */
package unnamed;

/**
 * Sizing rules of the open-addressing hash table: capacities are 2^n - 1 so that a probe can wrap
 * with a mask, and at most 7/8 of the slots are filled before the table grows.
 */
public final class Capacities {
    /**
     * Control bytes of a table with no slots: the sentinel first, then empty bytes, so a probe of an
     * empty table stops at once.
     */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    public static final int[] EMPTY_KEYS = new int[0];

    public static final Object[] EMPTY_VALUES = new Object[0];

    private Capacities() {
    }

    /**
     * The smallest 2^n - 1 not below the given size, or 0 for a table with no slots.
     */
    public static int tableSizeFor(int capacity) {
        // Example: 10 has 28 leading zeros, and -1 >>> 28 is 15. Zero or a negative request gives
        // 0.
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /**
     * How many entries a table of this capacity takes before it must grow.
     */
    public static int growthLimit(int capacity) {
        // A 7-slot table keeps one slot free, because 7 - 7/8 would allow all 7.
        if (capacity == 7) {
            return 6;
        }
        return capacity - capacity / 8;
    }

    /**
     * The capacity that holds the given number of entries within the load limit.
     */
    public static int capacityFor(int size) {
        if (size == 7) {
            return 8;
        }
        // Example: 14 entries need 14 + 13/7 = 15 slots, and 15 - 15/8 = 14 fits them.
        return size + (size - 1) / 7;
    }

    public static int nextCapacity(int capacity) {
        if (capacity == 0) {
            return 6;
        }
        return capacity * 2 + 1;
    }
}
