/*
 * Holds an inclusive index span and answers membership with two comparisons.
 */
package unnamed;

/**
 * The points of a track that a cursor's label is given for (CursorUtils.CursorLabels): from first
 * to last, both included.
 */
public final class LabelRange {
    public final int first;
    public final int last;

    public LabelRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * With first 3 and last 5, indices 3, 4 and 5 match; if first exceeds last, nothing matches.
     */
    public final boolean contains(int index) {
        return index >= this.first && index <= this.last;
    }
}
