/*
 * A mutable range. The no-argument constructor starts collapsed at 0..0, and the int constructor
 * derives collapsed from its ends. equals and hashCode cover all three fields.
 */
package unnamed;

/**
 * The selection of a text: its start and end, and whether it is collapsed to a cursor.
 */
public final class SelectionRange {
    /**
     * The true default matches the 0..0 start of the no-argument constructor. The fields are
     * public, so collapsed is not recomputed if start or end change later.
     */
    public boolean collapsed = true;
    public long start;
    public long end;

    public SelectionRange() {
    }

    /** A range from start to end, collapsed where the two are one offset (the selection suggestion's ranges). */
    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
        // (4, 4) is collapsed; (4, 7) and the reversed (7, 4) are not.
        this.collapsed = start == end;
    }

    /** Equal ranges select the same text: a suggestion equal to the last one is not applied again. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionRange)) {
            return false;
        }
        SelectionRange range = (SelectionRange) other;
        return this.start == range.start && this.end == range.end && this.collapsed == range.collapsed;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal ranges hash alike.
        return (Long.hashCode(this.start) * 31 + Long.hashCode(this.end)) * 31 + Boolean.hashCode(this.collapsed);
    }
}
