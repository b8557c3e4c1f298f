/*
 * Runs as the placement block that a row's layout returns, putting each measured child where
 * measure decided. In the grid form the x positions come from the arrangement, which was already
 * given the layout direction. The y position comes from either the shared alignment line or the
 * vertical alignment. The spaced form, chosen when spaced is non-null, ignores those fields and
 * lays the list end to end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the children of a row: each at its position along the row, aligned vertically in the
 * row's height.
 */
public final class RowPlacement implements Function1 {
    public final PlacedItem[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    /**
     * Where the shared line lies below the row's top; measure passes its beforeLine value.
     */
    public final int alignmentLineOffset;
    /**
     * Indexed like placeables: entry i is child i's x.
     */
    public final int[] mainAxisPositions;
    /** In the spaced form: the children, placed from the start at the top, spacing apart. */
    public final java.util.List spaced;
    public final int spacing;

    public RowPlacement(PlacedItem[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int alignmentLineOffset, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.alignmentLineOffset = alignmentLineOffset;
        this.mainAxisPositions = mainAxisPositions;
        this.spaced = null;
        this.spacing = 0;
    }

    /** The spaced form (kind 0 is the only one): each child after the last, spacing apart. */
    public RowPlacement(java.util.List spaced, int spacing, int kind) {
        this.placeables = null;
        this.policy = null;
        this.crossAxisLayoutSize = 0;
        this.alignmentLineOffset = 0;
        this.mainAxisPositions = null;
        this.spaced = spaced;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        if (this.spaced != null) {
            int x = 0;
            for (int i = 0; i < this.spaced.size(); i++) {
                MapOverlay child = (MapOverlay) this.spaced.get(i);
                placementScope.placeRelative(child, x, 0, 0.0f);
                // Example: widths 10 and 20 with spacing 4 put the children at x 0 and 14.
                x += child.width + this.spacing;
            }
            return Unit.INSTANCE;
        }
        for (int i = 0; i < this.placeables.length; i++) {
            PlacedItem placeable = this.placeables[i];
            // A child aligned by a line puts that line where the row's shared line is.
            int linePosition = RowColumnImplKt.alignmentLineOf(placeable);
            // Example: a shared line at 20 and a child whose line is at 12 give y 8.
            int y = linePosition != Integer.MIN_VALUE ? this.alignmentLineOffset - linePosition
                    : this.policy.verticalAlignment.align(placeable.height, this.crossAxisLayoutSize);
            placementScope.place(placeable, this.mainAxisPositions[i], y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
