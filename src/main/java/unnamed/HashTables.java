/*
 * Forwards each sizing call unchanged to Capacities, so callers using these names get exactly its
 * results.
 */
package unnamed;

/**
 * The open-addressing hash table's sizing rules (Capacities) under the names a long set (LongSet)
 * calls them by.
 */
public final class HashTables {
    /**
     * The same array as Capacities.EMPTY_CONTROL, not a copy.
     */
    public static final long[] EMPTY_GROUP = Capacities.EMPTY_CONTROL;

    private HashTables() {
    }

    public static int unloadedCapacity(int size) {
        return Capacities.capacityFor(size);
    }

    public static int normalizeCapacity(int capacity) {
        return Capacities.tableSizeFor(capacity);
    }

    public static int loadedCapacity(int capacity) {
        return Capacities.growthLimit(capacity);
    }
}
