/*
 * An immutable value joining the two ends and the crossed flag. Equality and the hash combine all
 * three, so the same two ends with a different crossed flag form a different anchor.
 */
package unnamed;

/**
 * A selection across selectable texts as its two ends (each a Selection: offset, direction and the
 * text it lies in), and whether the start end lies after the end end (the handles crossed).
 */
public final class SelectionAnchor {
    public final Selection start;
    public final Selection end;
    public final boolean handlesCrossed;

    public SelectionAnchor(Selection start, Selection end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionAnchor)) {
            return false;
        }
        SelectionAnchor anchor = (SelectionAnchor) other;
        // Ends compare through Selection.equals, that is, by direction, offset and id.
        return this.start.equals(anchor.start) && this.end.equals(anchor.end) && this.handlesCrossed == anchor.handlesCrossed;
    }

    @Override
    public int hashCode() {
        // The same 31-based combination as Selection, over both ends' hashes and the flag.
        return (this.start.hashCode() * 31 + this.end.hashCode()) * 31 + Boolean.hashCode(this.handlesCrossed);
    }
}
