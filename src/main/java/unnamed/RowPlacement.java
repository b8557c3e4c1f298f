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
    public final int alignmentLineOffset;
    public final int[] mainAxisPositions;

    public RowPlacement(PlacedItem[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int alignmentLineOffset, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.alignmentLineOffset = alignmentLineOffset;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        for (int i = 0; i < this.placeables.length; i++) {
            PlacedItem placeable = this.placeables[i];
            // A child aligned by a line puts that line where the row's shared line is.
            int linePosition = RowColumnImplKt.alignmentLineOf(placeable);
            int y = linePosition != Integer.MIN_VALUE ? this.alignmentLineOffset - linePosition
                    : this.policy.verticalAlignment.align(placeable.height, this.crossAxisLayoutSize);
            placementScope.place(placeable, this.mainAxisPositions[i], y, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
