/*
 * Pairs one fixed alignment line with a lookup: positionIn forwards the line to the placed item's
 * hitTest and returns whatever int that call gives.
 */
package unnamed;

/**
 * Where a child of a row is aligned across the row: at the position of an alignment line it
 * reports (a text's baseline), as SemanticsNodeHolder hands the line on.
 */
public final class AlignmentLineProvider {
    public final AlignmentLine line;

    public AlignmentLineProvider(AlignmentLine line) {
        this.line = line;
    }

    /** The line's position in the child, or Integer.MIN_VALUE when the child does not report it. */
    public int positionIn(PlacedItem placeable) {
        return placeable.hitTest(this.line);
    }
}
