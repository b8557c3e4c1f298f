/*
 * Draws one of five small icons into a canvas scope, chosen by the mode field, with colors from a
 * StateHolder4; transform returns Unit. The scope size is a long that packs width as float bits in
 * the high 32 bits and height in the low 32 bits. Every shape is placed from those two values: a
 * diamond, a ring, two path glyphs and four corner brackets.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.Pair;

import java.util.List;
import kotlin.Unit;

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
      case 0:
         scope.getClass();
         path = PathFactory.create();
         // Mode 0 is a diamond through the four edge midpoints: for a 40 by 20 size it runs
         // through (20,0), (40,10), (20,20) and (0,10), then closes.
         path.moveTo(Float.intBitsToFloat((int)(scope.size() >> 32)) / 2.0F, 0.0F);
         path.lineTo(Float.intBitsToFloat((int)(scope.size() >> 32)), Float.intBitsToFloat((int)(scope.size() & 4294967295L)) / 2.0F);
         path.lineTo(Float.intBitsToFloat((int)(scope.size() >> 32)) / 2.0F, Float.intBitsToFloat((int)(scope.size() & 4294967295L)));
         path.lineTo(0.0F, Float.intBitsToFloat((int)(scope.size() & 4294967295L)) / 2.0F);
         path.close();
         // The outline is drawn first in the accent color with a stroke of toPx(1.2), and then the
         // primary-colored call with no stroke style is drawn over it.
         CanvasScope.drawPathDefault(scope, path, colors.accent.color, 0.0F, new StrokeStyle(scope.toPx(1.2F), 0.0F, 0, 1, null, 22), 52);
         CanvasScope.drawPathDefault(scope, path, colors.primary.color, 0.0F, null, 60);
         break;
      case 1:
         scope.getClass();
         // Mode 1 centers a ring in the scope with a radius of half the smaller side, which is 15
         // for a 40 by 30 size.
         MathUtils.drawRing(scope, 0, colors.surface.ringColor, scope.center(), FloatMath.minDimension(scope.size()) / 2.0F, colors.accent.color, 1.0F);
         break;
      case 2:
         scope.getClass();
         // Mode 2 draws fixed path data in the primary icon color.
         AlignmentDefaults.drawPathString(scope, colors.primary.iconColor, "M5 4v3c0 3 3 5 6 5h8M5 20v-3c0-3 3-5 6-5M16 9l3 3-3 3");
         break;
      case 3:
         scope.getClass();
         // Mode 3 scales path data laid out in 24 units to the smaller side: a 48 by 60 scope
         // gives scale 2, so the glyph spans 48 by 48.
         scale = FloatMath.minDimension(scope.size()) / 24.0F;
         ForegroundStateHolder builder = new ForegroundStateHolder(24);
         builder.parse("M4 20h4L20 8l-4-4L4 16v4M14 6l4 4");
         path = ForegroundStateHolder.build(builder);
         DrawContext drawContext = scope.drawContext();
         long savedSize = drawContext.sizeSnapshot();
         // The canvas is saved before scaling and restored with the saved size in finally, so the
         // scale does not carry into later drawing even if drawing throws.
         drawContext.canvas().save();

         try {
            ((CanvasTransform)drawContext.transform).scale(scale, scale, 0L);
            CanvasScope.drawPathDefault(scope, path, colors.surface.lineColor, 0.0F, new StrokeStyle(1.8F, 0.0F, 1, 1, null, 18), 52);
         } finally {
            CommonUtils.restoreCanvas(drawContext, savedSize);
         }
         break;
      default:
         // Each row holds a corner and the direction its two strokes point to.
         Pair[] rows = new Pair[4];
         scope.getClass();
         // The default mode draws an L-shaped bracket at each corner, with stroke width toPx(1.5)
         // and arm length taken from fractionOfSize with 0.32.
         float strokeWidth = scope.toPx(1.5F);
         float armLength = CommonUtils.fractionOfSize(scope, 0.32F);
         // Points pack x as float bits into the high 32 bits and y into the low 32 bits. The mask
         // keeps a negative y's sign-extended bits out of x.
         long topLeft = (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
         Meters topLeftCorner = new Meters(topLeft);
         long topLeftDirection = (long)Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 4294967295L;
         Meters topLeftArms = new Meters(topLeftDirection);
         rows[0] = new Pair(topLeftCorner, topLeftArms);
         long topRight = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.size() >> 32))) << 32
               | Float.floatToRawIntBits(0.0F) & 4294967295L;
         Meters topRightCorner = new Meters(topRight);
         long minusOne = Float.floatToRawIntBits(-1.0F);
         // Direction (-1, 1): from the top-right corner the arms run left and down.
         long topRightDirection = Float.floatToRawIntBits(1.0F) & 4294967295L | minusOne << 32;
         Meters topRightArms = new Meters(topRightDirection);
         rows[1] = new Pair(topRightCorner, topRightArms);
         float bottom = Float.intBitsToFloat((int)(scope.size() & 4294967295L));
         long zero = Float.floatToRawIntBits(0.0F);
         // Bottom-left corner at (0, height), with direction (1, -1) so its arms run right and up.
         long bottomLeft = Float.floatToRawIntBits(bottom) & 4294967295L | zero << 32;
         Meters bottomLeftCorner = new Meters(bottomLeft);
         long bottomLeftDirection = (long)Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(-1.0F) & 4294967295L;
         Meters bottomLeftArms = new Meters(bottomLeftDirection);
         rows[2] = new Pair(bottomLeftCorner, bottomLeftArms);
         float right = Float.intBitsToFloat((int)(scope.size() >> 32));
         float lower = Float.intBitsToFloat((int)(scope.size() & 4294967295L));
         long bottomRight = (long)Float.floatToRawIntBits(right) << 32
               | Float.floatToRawIntBits(lower) & 4294967295L;
         Meters bottomRightCorner = new Meters(bottomRight);
         long bottomRightDirection = (long)Float.floatToRawIntBits(-1.0F) << 32 | Float.floatToRawIntBits(-1.0F) & 4294967295L;
         Meters bottomRightArms = new Meters(bottomRightDirection);
         rows[3] = new Pair(bottomRightCorner, bottomRightArms);

         // For each corner, one line runs along x by direction x times armLength and one along y
         // by direction y times armLength. At the top-right of a 100-wide scope with an arm of 32,
         // they end at (68, 0) and (100, 32).
         for (Pair row : (List<Pair>)ArraysKt.asList(rows)) {
            long corner = ((Meters)row.getFirst()).packed;
            long direction = ((Meters)row.getSecond()).packed;
            long horizontalColor = colors.surface.lineColor;
            long horizontalX = Float.floatToRawIntBits(Float.intBitsToFloat((int)(direction >> 32)) * armLength);
            CanvasScope.drawLineDefault(scope, horizontalColor, corner, Meters.plus(corner, Float.floatToRawIntBits(0.0F) & 4294967295L | horizontalX << 32), strokeWidth, 1,
                  null, 0.0F, 480);
            long verticalColor = colors.surface.lineColor;
            float verticalY = Float.intBitsToFloat((int)(direction & 4294967295L)) * armLength;
            CanvasScope.drawLineDefault(scope, verticalColor, corner,
                  Meters.plus(corner,
                  (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(verticalY) & 4294967295L),
                  strokeWidth, 1, null, 0.0F, 480);
         }
      }

      return unit;
   }
}
