/*
 * Lets one measuring routine work along either axis. Child sizes are read through mainAxisSize and
 * crossAxisSize, and each child's constraints come from createConstraints. populatePositions fills
 * the positions array, and placeHelper reads that same array, so positions must be written before
 * the result is built.
 */
package unnamed;

/**
 * What rows and columns share in measuring: along the main axis children are arranged, across it
 * they are aligned. Row and column each say which axis is which.
 */
public interface LayoutPolicy {
    /** A row's policy when it is given nothing: children packed at the start, aligned to the top. */
    LayoutPolicy DEFAULT = new RowMeasurePolicy(AlignmentDefaults.START, Alignments.TOP);

    /** Writes the main-axis positions of children of the given sizes. */
    void populatePositions(int mainAxisLayoutSize, MeasureContext scope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    /** Constraints for a child, from main-axis bounds and the cross-axis maximum. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizeMainAxis);

    int mainAxisSize(PlacedItem placeable);

    int crossAxisSize(PlacedItem placeable);

    /** The result that places the measured children at their main-axis positions. */
    MeasureResult placeHelper(PlacedItem[] placeables, MeasureContext scope, int alignmentLineOffset, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);
}
