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

   /** Draws SVG path data (24 by 24 units) filled in color over the scope, as the icon glyphs of Kind do. */
   public static void drawPath(DrawScope scope, long color, String pathData) {
      OverlayMapKt.drawSunburstPath(scope, color, pathData);
   }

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
      // Modes 0, 2, 3 and the default (the corner brackets) are kept in src/excluded/java/unnamed/IconPainter.java:
      // nothing creates them; only mode 1 (the contour editor card's "You" glyph) is made.
      default:
      case 1:
         scope.getClass();
         // Radius is half the smaller side, so the ring fits non-square boxes.
         MathUtils.drawRing(scope, 0, colors.map.ringColor, scope.center(), FloatMath.minDimension(scope.getSize()) / 2.0F, colors.map.selfColor, 1.0F);
         break;
      }

      return unit;
   }
}
