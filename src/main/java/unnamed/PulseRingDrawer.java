/*
 * Draws a small filled dot in color and, while the progress state is above 0, an outer ring whose
 * colour lies 40% of the way from color to accentColor.
 */
package unnamed;

import kotlin.Unit;

public final class PulseRingDrawer implements Transform {
   public final long color;
   public final AnimationStateHolder progress;
   public final long accentColor;

   public PulseRingDrawer(long color, FloatStateHolder progress, long accentColor) {
      this.color = color;
      this.progress = progress;
      this.accentColor = accentColor;
   }

   @Override
   public final Object transform(Object value) {
      DrawScope scope = (DrawScope)value;
      scope.getClass();
      float radius = scope.toPx(ChartSections.smallGap) / 2.0F;
      long color = this.color;
      // The dot radius is half of smallGap converted to pixels.
      DrawScope.drawCircle(scope, color, radius, 0L, 0.0F, null, 124);
      float progress = ((Number)this.progress.getValue()).floatValue();
      if (progress > 0.0F) {
         float strokeWidth = scope.toPx(ChartSections.dividerWidth);
         long ringColor = ColorUtils.lerp(color, this.accentColor, 0.4F);
         float minDimension = SizeMath.minDimension(scope.size());
         // A radius of minDimension / 2 - strokeWidth / 2 keeps the stroke inside the bounds:
         // minDimension 48 and stroke 2 give radius 23, so the outer edge sits at 24. The current
         // progress is passed into this call.
         DrawScope.drawCircle(scope, ringColor, minDimension / 2.0F - strokeWidth / 2.0F, 0L, progress, new DrawStyle(strokeWidth, 0.0F, 0, 0, null, 30), 100);
      }

      value = Unit.INSTANCE;
      return value;
   }
}
