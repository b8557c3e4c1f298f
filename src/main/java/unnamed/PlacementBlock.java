package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement blocks of several layouts. With one placeable and a kind it places that
 * placeable at the layout's origin; with a column's placeables it places each at its position
 * down the column, aligned across it.
 */
public final class PlacementBlock implements Function1 {
    public final int kind;
    public final MapOverlay placeable;
    public final MapOverlay[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int alignmentLineOffset;
    public final MeasureScope scope;
    public final int[] mainAxisPositions;

    public PlacementBlock(MapOverlay placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.placeables = null;
        this.policy = null;
        this.crossAxisLayoutSize = 0;
        this.alignmentLineOffset = 0;
        this.scope = null;
        this.mainAxisPositions = null;
    }

    public PlacementBlock(MapOverlay[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize, int alignmentLineOffset, MeasureScope scope, int[] mainAxisPositions) {
        this.kind = -1;
        this.placeable = null;
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.alignmentLineOffset = alignmentLineOffset;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        if (this.placeables == null) {
            placementScope.placeRelative(this.placeable, 0, 0, 0.0f);
            return Unit.INSTANCE;
        }
        LayoutDirection direction = this.scope.getLayoutDirection();
        for (int i = 0; i < this.placeables.length; i++) {
            MapOverlay child = this.placeables[i];
            int x = this.policy.horizontalAlignment.align(child.width, this.crossAxisLayoutSize, direction);
            placementScope.place(child, x, this.mainAxisPositions[i], 0.0f);
        }
        return Unit.INSTANCE;
    }
}
