/*
 * Wraps only the provider of the alignment line; each child's line position is measured through it
 * rather than stored here.
 */
package unnamed;

/**
 * A row child's alignment across the row by an alignment line (its row data's crossAxisAlignment):
 * the children aligned so are placed with their lines level (RowColumnImplKt.alignmentLineOf).
 */
public final class CrossAxisLineAlignment {
    public final AlignmentLineProvider provider;

    public CrossAxisLineAlignment(AlignmentLineProvider provider) {
        this.provider = provider;
    }
}
