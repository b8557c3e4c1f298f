/*
 * Adapts an Arrangement so a column can use it as an ArrangementStrategy. It passes the column's
 * measure scope on as the arrangement's context and always lays out left to right, so the
 * positions run top to bottom.
 */
package unnamed;

/**
 * An arrangement of either axis (SimpleArrangement: to the start, to the end) laid down a column:
 * top to bottom as it places children left to right; the column's measure scope is its scope.
 */
public final class AxisArrangement implements ArrangementStrategy {
    public final Arrangement arrangement;

    public AxisArrangement(Arrangement arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public final void arrange(int totalSize, DensityScope scope, int[] sizes, int[] outPositions) {
        // The direction is always Ltr, because a vertical axis has no right-to-left reading.
        this.arrangement.arrange((MeasureContext) scope, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final float getSpacing() {
        return this.arrangement.getSpacing();
    }
}
