/*
 * Supplies the row-specific half of the shared measuring. RowColumnImplKt.measure calls back into
 * createConstraints, mainAxisSize, crossAxisSize, populatePositions and placeHelper, and
 * placeHelper hands over a RowPlacement that places the children. The four intrinsic queries
 * estimate sizes without measuring, using the same weight rules: fixed children first, weighted
 * children scaled by their weight. Equality and hashing depend only on the arrangement and the
 * alignment, so two policies built from equal parts count as one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Main axis is horizontal: mainAxisSize is width, crossAxisSize is height, and
 * horizontalArrangement positions the children.
 */
public final class RowMeasurePolicy implements LayoutMeasurePolicy, LayoutPolicy, sa2, RowArrangementPolicy, SpacingSpec {
    /**
     * Gives both the spacing, which every query rounds to pixels, and the child positions.
     */
    public final HorizontalArrangement horizontalArrangement;
    /**
     * Places the children that are not aligned by a line within the row's height.
     */
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    // Children without weight take their intrinsic width first; weighted children share what is left.
    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        // Spacing is rounded to whole pixels by the scope before any arithmetic.
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing is reserved first and capped at width. Example: 3 children with spacing 8
        // reserve 16.
        int usedSpace = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            MeasurableItem child = (MeasurableItem) list.get(i);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            // A negative weight matches neither branch, so that child is left out of both loops.
            if (weight == 0.0F) {
                // MAX_VALUE means unbounded and is kept as is, so nothing is subtracted from it.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                // Each width is capped at what is left, so usedSpace never exceeds a bounded
                // width.
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                // usedSpace grows by each fixed child's width, so later fixed children see less
                // room, and the weighted unit is computed from what remains.
                usedSpace += childWidth;
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        // Without weighted children the unit stays 0 and the second loop measures nothing.
        if (totalWeight == 0.0F) {
            weightUnit = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            // Example: width 100, 40 used, total weight 3 gives a unit of 20, so a weight-2 child
            // is measured at 40.
            weightUnit = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            if (weight > 0.0F) {
                // Unbounded stays MAX_VALUE instead of being multiplied by the weight, which
                // avoids int overflow.
                crossSize = Math.max(crossSize, child.minIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final void populatePositions(int mainAxisLayoutSize, MeasureContext scope, int[] childrenMainAxisSize, int[] mainAxisPositions) {
        // Writes one position per child into mainAxisPositions.
        this.horizontalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, scope.getLayoutDirection(), mainAxisPositions);
    }

    /**
     * Each weighted child needs childWidth / weight per unit of weight, and the largest such unit
     * times the total weight covers all of them. Example: weights 1 and 2 with widths 30 and 40
     * give units 30 and 20, so 30 × 3 = 90, plus the fixed widths and the spacing.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        // Every child is queried in this single loop, weighted ones too, unlike the height
        // queries, which ask weighted children only in a second loop.
        for (; index < size; index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            // The same height is passed to every child, weighted or not.
            int childWidth = child.maxIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSize += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        // Rounding happens twice, per unit and on the product. Example: a single weight-2 child of
        // width 25 gives round(12.5) = 13 and 26 in all, one more than its width.
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        // Spacing is added n-1 times and, unlike the height queries, not capped.
        return (list.size() - 1) * spacing + contentSize;
    }

    /**
     * measure passes false for fixed children and true for weighted ones, which take the
     * Constraints.fitPrioritizingWidth path.
     */
    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizeMainAxis) {
        // The cross axis minimum is always 0; only the main axis keeps the given minimum.
        if (!prioritizeMainAxis) {
            return Constraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return Constraints.fitPrioritizingWidth(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final int crossAxisSize(PlacedItem placeable) {
        return placeable.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy columnMeasurePolicy = (RowMeasurePolicy) obj;
        return Intrinsics.areEqual(this.horizontalArrangement, columnMeasurePolicy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, columnMeasurePolicy.verticalAlignment);
    }

    /**
     * Width bounds are the main axis and height bounds the cross axis. Spacing is rounded once per
     * measure, and endIndex is the full list size, so every child is measured.
     */
    @Override
    public final MeasureResult measure(MeasureContext scope, List list, long constraints) {
        // The placeables array is sized to the child list for measure to fill.
        return RowColumnImplKt.measure(this, Constraints.minWidth(constraints), Constraints.minHeight(constraints), Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, list, new PlacedItem[list.size()], list.size());
    }

    /**
     * alignmentLineOffset is the shared line position from measure; the RowPlacement is handed to
     * scope.layout as the block that places the children.
     */
    @Override
    public final MeasureResult placeHelper(PlacedItem[] placeables, MeasureContext scope, int alignmentLineOffset, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        RowPlacement placement = new RowPlacement(placeables, this, crossAxisLayoutSize, alignmentLineOffset, mainAxisPositions);
        return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyHolder.INSTANCE, placement);
    }

    /**
     * Mirrors minIntrinsicHeight step for step but asks each child for its max intrinsic height;
     * the result is the tallest child at the width it would get, not a sum.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * spacing, width);
        int size = list.size();
        int crossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            MeasurableItem child = (MeasurableItem) list.get(i);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += childWidth;
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        if (totalWeight == 0.0F) {
            weightUnit = 0;
        } else if (width == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            // Example: width 50 with 50 already used gives a unit of 0, so the weighted children
            // are asked at width 0.
            weightUnit = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int count = list.size();
        for (; index < count; index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            if (weight > 0.0F) {
                crossSize = Math.max(crossSize, child.maxIntrinsicHeight(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal policies hash equally.
        return this.verticalAlignment.hashCode() + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int mainAxisSize(PlacedItem placeable) {
        return placeable.width;
    }

    /**
     * Uses the same scaling as maxIntrinsicWidth but starts from each child's min intrinsic width,
     * so the result is the narrowest row in which every weighted child still gets its minimum at
     * its share.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        boolean empty = list.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            MeasurableItem child = (MeasurableItem) list.get(index);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            int childWidth = child.minIntrinsicWidth(height);
            if (weight == 0.0F) {
                fixedSize += childWidth;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
        // An empty list returned 0 above, so list.size() - 1 is never negative here.
        return (list.size() - 1) * spacing + contentSize;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
