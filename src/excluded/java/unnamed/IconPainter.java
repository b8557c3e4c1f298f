package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import java.util.List;
import kotlin.Unit;

/**
 * Draws one of several small icons into the canvas scope, chosen by mode.
 */
public final class IconPainter implements Transform {
   public final int first;
   public final StateHolder4 second;

   public IconPainter(StateHolder4 colors, int mode) {
      this.first = mode;
      this.second = colors;
   }

   @Override
   public final Object transform(Object scopeArg) {
      int mode = this.first;
      Unit unit = Unit.INSTANCE;
      StateHolder4 colors = this.second;
      CanvasScope scope = (CanvasScope)scopeArg;
      ShapePath path;
      float scale;
      switch(mode) {
      case 3:
         scope.getClass();
         // Paths are written for a 24-unit box; a 48 px box gives scale 2.
         scale = FloatMath.minDimension(scope.size()) / 24.0F;
         ForegroundStateHolder builder = new ForegroundStateHolder(24);
         builder.parse("M4 20h4L20 8l-4-4L4 16v4M14 6l4 4");
         path = ForegroundStateHolder.build(builder);
         DrawContext drawContext = scope.drawContext();
         long savedSize = drawContext.sizeSnapshot();
         // The canvas is saved before scaling and always restored in finally, so a drawing failure
         // does not leak the scale to later draws.
         drawContext.canvas().save();

         try {
            ((CanvasTransform)drawContext.transform).scale(scale, scale, 0L);
            CanvasScope.drawPathDefault(scope, path, colors.surface.lineColor, 0.0F, new StrokeStyle(1.8F, 0.0F, 1, 1, null, 18), 52);
         } finally {
            CommonUtils.restoreCanvas(drawContext, savedSize);
         }
         break;
        }
    }
}
