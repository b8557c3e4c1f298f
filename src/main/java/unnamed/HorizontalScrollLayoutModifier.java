/*
 * Layout modifier that lets content run wider than its slot. When the child's maximum intrinsic
 * width reaches the allowed width, the child is measured with an unbounded maximum width, yet the
 * reported size is clipped back to the original maximum. Placement is handed to a PlacementBlock
 * that receives this modifier, the scope, the placeable and the clipped width.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements MeasureModifier {

    public final ScrollLayoutState scrollerPosition;

    public final int cursorOffset;
    public final TransformedText transformedText;

    public final Supplier textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(ScrollLayoutState scrollLayoutState, int i, TransformedText transformedText, Supplier supplier) {
        this.scrollerPosition = scrollLayoutState;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = supplier;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        long original;
        // Example: with maxWidth 200, an intrinsic width of 150 keeps the constraints, while 200
        // or more switches to the widened copy.
        if (measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
            original = constraints;
        }
        else {
            original = constraints;
            // content is wider than allowed, so measure it without a width limit
            constraints = Constraints.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        MapOverlay placeable = measurable.measure(constraints);
        // original keeps the caller's constraints so the clip uses the real limit; for example, a
        // 300-wide placeable under maxWidth 200 reports width 200.
        final int min = Math.min(placeable.width, Constraints.maxWidth(original));
        final int height = placeable.height;
        return measureScope.layout(min, height, LayoutDirection2.INSTANCE, new PlacementBlock(this, measureScope, placeable, min, 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
        // scrollerPosition must be the same instance; the other fields compare by value.
        return this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && ObjectUtils.areEqual(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals checks, so equal modifiers hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.mix(this.scrollerPosition.hashCode() * 31, 31, this.cursorOffset)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText
                + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
