/*
 * Layout modifier that measures its child with no height limit, then reports a height clamped to
 * the incoming maximum. It hands the placeable and the clamped height to a PlacementBlock that
 * places the child. equals compares scrollerPosition by identity, compares transformedText with
 * equals and compares the provider through Objects2.areEqual. hashCode combines the same four
 * fields and toString prints them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements MeasureModifier {
   public final ScrollLayoutState scrollerPosition;
   public final int cursorOffset;
   public final DisplayedText transformedText;
   public final Function0 textLayoutResultProvider;

   public VerticalScrollLayoutModifier(
      ScrollLayoutState scrollerPosition,
      int cursorOffset,
      DisplayedText transformedText,
      Function0 textLayoutResultProvider
   ) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // Measure with an unbounded max height so the content can scroll vertically.
      MapOverlay placeable = measurable.measure(LayoutLimits.copyConstraints(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      int width = placeable.width;
      // The reported height is capped at the incoming maximum. Example: content 1200 tall with a
      // maximum of 400 lays out at 400, and content 300 tall stays at 300.
      int height = LayoutLimits.maxHeightOf(constraints);
      int layoutHeight = Math.min(placeable.height, height);
      PlacementBlock placement = new PlacementBlock(this, placeable, layoutHeight);
      return scope.layout(width, layoutHeight, EmptyHolder.INSTANCE, placement);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else if (this.scrollerPosition != ((VerticalScrollLayoutModifier) other).scrollerPosition) {
         return false;
      } else if (this.cursorOffset != ((VerticalScrollLayoutModifier) other).cursorOffset) {
         return false;
      } else if (!this.transformedText.equals(((VerticalScrollLayoutModifier) other).transformedText)) {
         return false;
      } else {
         return Objects2.areEqual(this.textLayoutResultProvider, ((VerticalScrollLayoutModifier) other).textLayoutResultProvider);
      }
   }

   @Override
   public final int hashCode() {
      // Chains the same four fields that equals checks with a 31 multiplier; cursorOffset is
      // folded in through HashUtils.mix.
      int result = this.scrollerPosition.hashCode() * 31;
      result = HashUtils.mix(result, 31, this.cursorOffset);
      result = (this.transformedText.hashCode() + result) * 31;
      return this.textLayoutResultProvider.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "VerticalScrollLayoutModifier(scrollerPosition="
         + this.scrollerPosition
         + ", cursorOffset="
         + this.cursorOffset
         + ", transformedText="
         + this.transformedText
         + ", textLayoutResultProvider="
         + this.textLayoutResultProvider
         + ')';
   }
}
