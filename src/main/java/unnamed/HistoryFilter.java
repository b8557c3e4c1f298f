/*
 * A value object: equality and hashing use both sortKey and descending, so two filters with the
 * same key and direction are interchangeable. The no-argument constructor gives START_TIME
 * descending.
 */
package unnamed;

/**
 * The order of the history list: newest, oldest, longest or shortest first. Compared by value, so
 * a list loaded for one filter is told apart from one loaded for another.
 */
public final class HistoryFilter extends IconSpec {
    public final HistorySortKey sortKey;
    public final boolean descending;

    public HistoryFilter(HistorySortKey sortKey, boolean descending) {
        // The superclass receives the same two values, in the order it expects them.
        super(descending, sortKey);
        this.sortKey = sortKey;
        this.descending = descending;
    }

    /** Newest first. */
    public HistoryFilter() {
        this(HistorySortKey.START_TIME, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryFilter)) {
            return false;
        }
        HistoryFilter filter = (HistoryFilter) other;
        // The sort keys are enum constants, so comparing them by identity is enough.
        return sortKey == filter.sortKey && descending == filter.descending;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same key in the two
        // directions hashes differently, and equal filters always hash alike.
        return sortKey.hashCode() * 31 + Boolean.hashCode(descending);
    }

    @Override
    public String toString() {
        return "HistoryFilter(sortKey=" + sortKey + ", descending=" + descending + ")";
    }
}
