/*
 * Does the axis-independent measuring for rows and columns. The LayoutPolicy argument turns main
 * and cross sizes into width and height, makes each child's constraints, computes positions and
 * builds the result. RowPlacement also uses alignmentLineOf, so measuring and placing find a
 * child's line the same way.
 */
package unnamed;

import java.util.List;

/**
 * The measuring that rows and columns share. Children without weight are measured first, each
 * with what is left of the main axis; the space that remains is shared by weight among the
 * others; the layout is as large as its children need, within the constraints.
 */
public final class RowColumnImplKt {
    private RowColumnImplKt() {
    }

    /**
     * placeables is filled in place: a slot that already holds a child is reused, and on return
     * every slot below endIndex holds one. Only the first endIndex children take part.
     */
    public static MeasureResult measure(LayoutPolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax,
            int arrangementSpacing, MeasureContext scope, List measurables, PlacedItem[] placeables, int endIndex) {
        float totalWeight = 0.0f;
        long fixedSpace = 0L;
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int spaceAfterLastNoWeight = 0;
        for (int i = 0; i < endIndex; i++) {
            Measurable child = (Measurable) measurables.get(i);
            float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                long remaining = mainAxisMax - fixedSpace;
                // A fixed child may use all that is left, never less than 0; an unbounded axis
                // stays unbounded.
                int desiredMainAxisSize = mainAxisMax == Constraints.INFINITY ? Constraints.INFINITY : (int) Math.max(remaining, 0L);
                PlacedItem placeable = placeables[i];
                if (placeable == null) {
                    placeable = (PlacedItem) child.measure(policy.createConstraints(0, desiredMainAxisSize, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                // Example: max 100, children 30 and 40, spacing 8: fixedSpace becomes 38, then 86,
                // and without weighted children the trailing 8 is removed, leaving 78.
                spaceAfterLastNoWeight = (int) Math.min(arrangementSpacing, Math.max(remaining - mainSize, 0L));
                fixedSpace += mainSize + spaceAfterLastNoWeight;
                crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
                placeables[i] = placeable;
            }
        }
        int weightedSpace = 0;
        if (weightChildrenCount == 0) {
            fixedSpace -= spaceAfterLastNoWeight;
        } else {
            // On an unbounded main axis the weighted children share only up to mainAxisMin.
            int targetSpace = totalWeight > 0.0f && mainAxisMax != Constraints.INFINITY ? mainAxisMax : mainAxisMin;
            long arrangementSpacingTotal = (long) arrangementSpacing * (weightChildrenCount - 1);
            // Spacing between weighted children is reserved here; the gap after the last fixed
            // child is already in fixedSpace.
            long remainingToTarget = Math.max(targetSpace - fixedSpace - arrangementSpacingTotal, 0L);
            float weightUnitSpace = remainingToTarget / totalWeight;
            // The rounding remainder is handed out one pixel at a time so the shares fill the space.
            long remainder = remainingToTarget;
            for (int i = 0; i < endIndex; i++) {
                float weight = WeightHelpers.weightOf(WeightHelpers.parentDataOf((Measurable) measurables.get(i)));
                // Example: 100 left with weights 1, 1, 1 gives a unit of 33.33, shares of 33 and a
                // remainder of 1, so the first weighted child gets 34. With 5 left and weights 1,
                // 1, both 2.5 shares round up to 3, leaving -1, so the first child gets 2.
                remainder -= Math.round(weightUnitSpace * weight);
            }
            for (int i = 0; i < endIndex; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                Measurable child = (Measurable) measurables.get(i);
                LayoutParentData data = WeightHelpers.parentDataOf(child);
                float weight = WeightHelpers.weightOf(data);
                int remainderUnit = Long.signum(remainder);
                remainder -= remainderUnit;
                int childMainAxisSize = Math.max(0, Math.round(weightUnitSpace * weight) + remainderUnit);
                // A fill child must take its whole share; for the others the share is only a
                // maximum.
                int childMainAxisMin = WeightHelpers.fillOf(data) && childMainAxisSize != Constraints.INFINITY ? childMainAxisSize : 0;
                PlacedItem placeable = (PlacedItem) child.measure(policy.createConstraints(childMainAxisMin, childMainAxisSize, crossAxisMax, true));
                weightedSpace += policy.mainAxisSize(placeable);
                crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
                placeables[i] = placeable;
            }
            // Weighted space, with its spacing, is clamped to between 0 and what mainAxisMax
            // leaves after fixedSpace.
            weightedSpace = (int) Math.max(0L, Math.min(weightedSpace + arrangementSpacingTotal, mainAxisMax - fixedSpace));
        }
        // Children aligned by an alignment line (a text's baseline) share it: the line sits as low
        // as the child with most above it needs, and the layout grows for the one reaching
        // furthest below it.
        int beforeLine = 0;
        int afterLine = 0;
        for (int i = 0; i < endIndex; i++) {
            int linePosition = alignmentLineOf(placeables[i]);
            if (linePosition != Integer.MIN_VALUE) {
                beforeLine = Math.max(beforeLine, linePosition);
                afterLine = Math.max(afterLine, policy.crossAxisSize(placeables[i]) - linePosition);
            }
        }
        // Example: lines at 20 and 10 in children 30 and 40 high need 20 above and 30 below, so
        // the cross size is at least 50.
        crossAxisSpace = Math.max(crossAxisSpace, beforeLine + afterLine);
        // Sizes are raised to the minimums but not cut to the maximums.
        int mainAxisLayoutSize = Math.max((int) Math.max(fixedSpace + weightedSpace, 0L), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int[] childrenMainAxisSize = new int[endIndex];
        for (int i = 0; i < endIndex; i++) {
            childrenMainAxisSize[i] = policy.mainAxisSize(placeables[i]);
        }
        int[] mainAxisPositions = new int[endIndex];
        // Positions are computed only now, once every child has a size.
        policy.populatePositions(mainAxisLayoutSize, scope, childrenMainAxisSize, mainAxisPositions);
        // beforeLine is where each line-aligned child's line is placed.
        return policy.placeHelper(placeables, scope, beforeLine, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize);
    }

    /**
     * Where the alignment line that a child is aligned by lies in it, or Integer.MIN_VALUE when
     * the child is not aligned by a line or does not report it.
     */
    public static int alignmentLineOf(PlacedItem placeable) {
        LayoutParentData data = WeightHelpers.parentDataOf(placeable);
        if (data == null || !(data.crossAxisAlignment instanceof CrossAxisLineAlignment)) {
            return Integer.MIN_VALUE;
        }
        return ((CrossAxisLineAlignment) data.crossAxisAlignment).provider.positionIn(placeable);
    }
}
