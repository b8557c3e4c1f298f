/*
 * A single Function1 holds the data for four placement forms, chosen by its constructor: one
 * placeable, a column of placeables, a horizontally scrolled text field, or a vertically scrolled
 * one. Each constructor fills only its own form's fields and leaves the rest null or 0. invoke
 * tests horizontalScroll, then verticalScroll, then placeables to decide which form runs. Every
 * form places through the PlacementScope passed in and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement blocks of several layouts. With one placeable and a kind it places that
 * placeable at the layout's origin; with a column's placeables it places each at its position
 * down the column, aligned across it.
 */
public class PlacementBlock implements Function1 {
    /**
     * Kept from the constructor; the column and vertical-scroll forms set it to -1.
     */
    public final int kind;
    public final MapOverlay placeable;
    /**
     * Non-null only in the column form; invoke treats its presence as the mark of that form.
     */
    public final MapOverlay[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int alignmentLineOffset;
    public final MeasureScope scope;
    /**
     * The y of each child, by index; it must be at least as long as placeables.
     */
    public final int[] mainAxisPositions;
    /** The scroll form: the text field's horizontal or vertical scroll modifier, and the size it lays out at. */
    public final HorizontalScrollLayoutModifier horizontalScroll;
    public final VerticalScrollLayoutModifier verticalScroll;
    /**
     * The width in the horizontal form, the height in the vertical one, and 0 otherwise.
     */
    public final int scrollSize;

    public PlacementBlock(MapOverlay placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.placeables = null;
        this.policy = null;
        this.crossAxisLayoutSize = 0;
        this.alignmentLineOffset = 0;
        this.scope = null;
        this.mainAxisPositions = null;
        this.horizontalScroll = null;
        this.verticalScroll = null;
        this.scrollSize = 0;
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
        this.horizontalScroll = null;
        this.verticalScroll = null;
        this.scrollSize = 0;
    }

    /**
     * Places a text field's text, scrolled sideways so that its cursor stays inside the width
     * (kind 1 is the only one).
     */
    public PlacementBlock(HorizontalScrollLayoutModifier modifier, MeasureScope scope, MapOverlay placeable, int width, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.placeables = null;
        this.policy = null;
        this.crossAxisLayoutSize = 0;
        this.alignmentLineOffset = 0;
        this.scope = scope;
        this.mainAxisPositions = null;
        this.horizontalScroll = modifier;
        this.verticalScroll = null;
        this.scrollSize = width;
    }

    /** Places a text field's text, scrolled up or down so that its cursor stays inside the height. */
    public PlacementBlock(VerticalScrollLayoutModifier modifier, MapOverlay placeable, int height) {
        this.kind = -1;
        this.placeable = placeable;
        this.placeables = null;
        this.policy = null;
        this.crossAxisLayoutSize = 0;
        this.alignmentLineOffset = 0;
        this.scope = null;
        this.mainAxisPositions = null;
        this.horizontalScroll = null;
        this.verticalScroll = modifier;
        this.scrollSize = height;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        if (this.horizontalScroll != null) {
            HorizontalScrollLayoutModifier modifier = this.horizontalScroll;
            // The provider may hold nothing yet; in that case null goes on in place of a layout
            // result.
            Object proxy = modifier.textLayoutResultProvider.get();
            // This needs this.scope, which only the horizontal and column constructors set.
            boolean rtl = this.scope.getLayoutDirection() == LayoutDirection.Rtl;
            Bounds cursor = gg0.R0(this.scope, modifier.cursorOffset, modifier.transformedText, proxy != null ? ((LayoutProxy) proxy).layoutResult : null, rtl,
                    this.placeable.width);
            // The scroller is updated with the cursor, the viewport size (scrollSize) and the
            // content width before the placement below reads its offset.
            modifier.scrollerPosition.applyLayout(Orientation2.Horizontal, cursor, this.scrollSize, this.placeable.width);
            // Placing at minus the rounded offset moves the text left, and placeRelative mirrors
            // that in right-to-left layouts; e.g. an offset of 12.6 places it at x -13.
            placementScope.placeRelative(this.placeable, Math.round(-modifier.scrollerPosition.maxOffset.get()), 0, 0.0f);
            return Unit.INSTANCE;
        }
        if (this.verticalScroll != null) {
            // The first commit's placement of a vertically scrolled text field (DrawLambda kind 4).
            return new DrawLambda(this.verticalScroll, this.placeable, this.scrollSize).transform(placementScope);
        }
        // With neither scroll form and no column, this is the one-placeable form, placed at 0,0;
        // in a right-to-left parent whose getMaxHeight is 100, a 30 wide child lands at x 70.
        if (this.placeables == null) {
            placementScope.placeRelative(this.placeable, 0, 0, 0.0f);
            return Unit.INSTANCE;
        }
        LayoutDirection direction = this.scope.getLayoutDirection();
        for (int i = 0; i < this.placeables.length; i++) {
            MapOverlay child = this.placeables[i];
            // The direction is passed to the alignment, and the child is then placed with the
            // unmirrored place at y mainAxisPositions[i].
            int x = this.policy.horizontalAlignment.align(child.width, this.crossAxisLayoutSize, direction);
            placementScope.place(child, x, this.mainAxisPositions[i], 0.0f);
        }
        return Unit.INSTANCE;
    }
}
