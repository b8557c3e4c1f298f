/*
 * Measures and places children in a vertical column, with height as the main axis and width as the
 * cross axis. The vertical arrangement supplies both spacing and positions. measure passes this
 * policy and the constraints, reordered height-first, to RowColumnImplKt.measure. The other
 * overrides answer the axis-specific questions of the layout interfaces it implements. The
 * intrinsic measurements split children into fixed ones (weight 0) and weighted ones (weight above
 * 0), and share the leftover space out by weight.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements LayoutPolicy, MeasurePolicy, yo {
    public final HorizontalAlignment horizontalAlignment;
    public final ArrangementStrategy verticalArrangement;

    public ColumnMeasurePolicy(ArrangementStrategy arrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = arrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final void populatePositions(int i, MeasureContext measureScope, int[] iArr, int[] iArr2) {
        // Positions come entirely from verticalArrangement; the context is cast to MeasureScope,
        // so a context of any other type throws ClassCastException.
        this.verticalArrangement.arrange(i, (MeasureScope) measureScope, iArr, iArr2);
    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        // z chooses Constraints.fitPrioritizingHeight over Constraints.create, and both receive
        // the same four values in the same order.
        if (z) {
            return Constraints.fitPrioritizingHeight(0, i3, i, i2);
        }
        return Constraints.create(0, i3, i, i2);
    }

    @Override
    public final int mainAxisSize(PlacedItem mapOverlay) {
        return mapOverlay.height;
    }

    @Override
    public final int crossAxisSize(PlacedItem mapOverlay) {
        return mapOverlay.width;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    /**
     * The result is the fixed children's heights, plus spacing between each neighboring pair, plus
     * the largest height-per-unit-weight among weighted children times the total weight. Worked
     * example: spacing 8, one fixed child of 20, weight 1 needing 30 and weight 2 needing 40 give
     * per-unit max(30, 20) = 30 and 30 * 3 = 90, so 16 + 90 + 20 = 126. A child with negative
     * weight adds only its spacing.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        int iPx = layoutDirectionHolder.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float f = 0.0f;
        int iCeil = 0;
        int iMax = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            float fSanitizeWeight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable));
            int iIntrinsicHeight = measurable.maxIntrinsicHeight(i);
            if (fSanitizeWeight == 0.0f) {
                iCeil += iIntrinsicHeight;
            } else if (fSanitizeWeight > 0.0f) {
                f += fSanitizeWeight;
                iMax = Math.max(iMax, Math.round(iIntrinsicHeight / fSanitizeWeight));
            }
        }
        return (list.size() - 1) * iPx + Math.round(iMax * f) + iCeil;
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        int iPx = layoutDirectionHolder.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float f = 0.0f;
        int iCeil = 0;
        int iMax = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            float fSanitizeWeight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable));
            int iIntrinsicWidth = measurable.minIntrinsicHeight(i);
            if (fSanitizeWeight == 0.0f) {
                iCeil += iIntrinsicWidth;
            } else if (fSanitizeWeight > 0.0f) {
                f += fSanitizeWeight;
                iMax = Math.max(iMax, Math.round(iIntrinsicWidth / fSanitizeWeight));
            }
        }
        return (list.size() - 1) * iPx + Math.round(iMax * f) + iCeil;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        int iMin;
        int iRound;
        int i2 = i;
        int iPx = layoutDirectionHolder.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Total spacing is capped at the available height, so the free height never starts
        // negative.
        int iMinOf = Math.min((list.size() - 1) * iPx, i2);
        int size = list.size();
        float f = 0.0f;
        int iMax = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float fSanitizeWeight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable));
            if (fSanitizeWeight == 0.0f) {
                // Integer.MAX_VALUE means the height is unbounded; it is passed through instead of
                // subtracted from, so it stays unbounded.
                if (i2 == Integer.MAX_VALUE) {
                    iRound = Integer.MAX_VALUE;
                } else {
                    iRound = i2 - iMinOf;
                }
                int iMinHeight = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), iRound);
                iMinOf += iMinHeight;
                iMax = Math.max(iMax, measurable.minIntrinsicWidth(iMinHeight));
            } else if (fSanitizeWeight > 0.0f) {
                f += fSanitizeWeight;
            }
        }
        // The per-unit height is 0 with no weighted children, unbounded for an unbounded height,
        // and otherwise the leftover divided by the total weight. Worked example: i = 100 with 3
        // children gives spacing 10; a fixed child of 30 brings that to 40; weights 1 and 2 give
        // round(60 / 3) = 20, so the weighted children are measured at heights 20 and 40.
        if (f == 0.0f) {
            iMin = 0;
        } else if (i2 == Integer.MAX_VALUE) {
            iMin = Integer.MAX_VALUE;
        } else {
            iMin = Math.round(Math.max(i2 - iMinOf, 0) / f);
        }
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Measurable measurable2 = (Measurable) list.get(i4);
            float fSanitizeWeight2 = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable2));
            if (fSanitizeWeight2 > 0.0f) {
                // An unbounded per-unit height stays unbounded instead of being multiplied by the
                // weight.
                if (iMin != Integer.MAX_VALUE) {
                    i = Math.round(iMin * fSanitizeWeight2);
                } else {
                    i = Integer.MAX_VALUE;
                }
                iMax = Math.max(iMax, measurable2.minIntrinsicWidth(i));
            }
        }
        return iMax;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHolder layoutDirectionHolder, List list, int i) {
        int iMin;
        int i2 = i;
        int iPx = layoutDirectionHolder.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int iMinOf = Math.min((list.size() - 1) * iPx, i2);
        int size = list.size();
        float f = 0.0f;
        int iMax = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Measurable measurable = (Measurable) list.get(i3);
            float fSanitizeWeight = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable));
            if (fSanitizeWeight == 0.0f) {
                int iMinHeight = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), i2 == Integer.MAX_VALUE ? Integer.MAX_VALUE : i2 - iMinOf);
                iMinOf += iMinHeight;
                iMax = Math.max(iMax, measurable.maxIntrinsicWidth(iMinHeight));
            } else if (fSanitizeWeight > 0.0f) {
                f += fSanitizeWeight;
            }
        }
        if (f == 0.0f) {
            iMin = 0;
        } else if (i2 == Integer.MAX_VALUE) {
            iMin = Integer.MAX_VALUE;
        } else {
            iMin = Math.round(Math.max(i2 - iMinOf, 0) / f);
        }
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Measurable measurable2 = (Measurable) list.get(i4);
            float fSanitizeWeight2 = WeightHelpers.weightOf(WeightHelpers.parentDataOf(measurable2));
            if (fSanitizeWeight2 > 0.0f) {
                if (iMin != Integer.MAX_VALUE) {
                    i = Math.round(iMin * fSanitizeWeight2);
                } else {
                    i = Integer.MAX_VALUE;
                }
                iMax = Math.max(iMax, measurable2.maxIntrinsicWidth(i));
            }
        }
        return iMax;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Constraints go in height-first order (min height, min width, max height, max width)
        // because the main axis is vertical. Spacing is rounded to pixels, and an empty PlacedItem
        // array sized to the children is supplied.
        return RowColumnImplKt.measure(this, Constraints.minHeight(j), Constraints.minWidth(j), Constraints.maxHeight(j), Constraints.maxWidth(j), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new PlacedItem[list.size()], list.size());
    }

    @Override
    public final MeasureResult placeHelper(PlacedItem[] mapOverlayArr, MeasureContext measureScope, int i, int[] iArr, int i2, int i3) {
        // Placement is deferred into a PlacementBlock holding the placed items, this policy, the
        // sizes and the positions array; measureScope.layout receives it with an empty holder.
        PlacementBlock placementBlock = new PlacementBlock(mapOverlayArr, this, i3, i, (MeasureScope) measureScope, iArr);
        return measureScope.layout(i3, i2, EmptyHolder.INSTANCE, placementBlock);
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) obj;
        return this.verticalArrangement.equals(measurePolicy.verticalArrangement) && this.horizontalAlignment.equals(measurePolicy.horizontalAlignment);
    }
}
