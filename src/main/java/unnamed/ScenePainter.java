/*
 * Paints one of eleven figures onto a drawing scope, chosen by caseIndex, when Kotlin calls invoke
 * with the scope and a boxed color. Every branch reads the scope's packed size through k() and
 * derives coordinates from its width and height. It passes those coordinates to i70 calls, and
 * theme supplies the brush, layout, background and accent colors. Cases 6, 9, 10 and the default
 * hand marker drawing to ComposeMapUtilsKt, case 2 hands its indicator to LocationComposeUtils,
 * and cases 5 and 8 sample Geometry.blendColor across the theme layout. Both fields are final, so
 * one painter always draws the same branch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Offsets and sizes are packed longs: x (or width) in the high 32 bits, y (or height) in the low 32 bits.
public final class ScenePainter implements Function2 {
   /**
    * Selects the switch branch in invoke; any value outside 0 to 10 takes the default, which draws
    * the same figure as case 6.
    */
   public final int caseIndex;
   /**
    * Source of every theme value the branches read: brush value and scale, layout colors and
    * factor, background color and accent color.
    */
   public final StateHolder4 theme;

   /**
    * Fixes the branch to case 2, the gradient trail with its heading indicator.
    */
   public ScenePainter(long tick, StateHolder4 theme) {
      this.caseIndex = 2;
      this.theme = theme;
   }

   /**
    * The receiver is cast to i70 and colorArg to go, whose a field is read, so other argument
    * types throw ClassCastException. Each branch calls scope.getClass() first, which throws
    * NullPointerException on a null receiver before anything is drawn, and each branch returns
    * Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object receiver, Object colorArg) {
      switch (caseIndex) {
         case 10: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // The line runs through the vertical middle: the low 32 bits of k() hold the height,
            // which is halved here.
            float centerY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F;
            float lineWidth = scope.F(1.8F);
            StateHolder4 theme = this.theme;
            // This wider call with the brush color comes first, so the thinner colored line of the
            // next call is drawn over it, F(1.2) narrower; both span x = 0 to the full width at
            // centerY.
            i70.B(scope, theme.brush.value, ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32))) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, scope.F(1.2F) + lineWidth, 0, Flows.createGradient(scope, 3.2F, 0.79999995F, 0.6F), 0.0F, 464);
            i70.B(scope, color, ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32))) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, lineWidth, 0, Flows.createGradient(scope, 2.0F, 2.0F, 0.0F), 0.0F, 464);
            // The markers sit 18% in from each end. For width 200, the end marker lands at x = 36
            // and the start marker at x = 164, both on centerY and both at scale 0.62.
            float markerInset = Float.intBitsToFloat((int)(scope.k() >> 32)) * 0.18F;
            ComposeMapUtilsKt.drawEndMarker(scope, ((long)Float.floatToRawIntBits(markerInset) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, color, theme, 0.62F);
            ComposeMapUtilsKt.drawStartMarker(scope, ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32)) - markerInset) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, color, theme, 0.62F);
            return Unit.INSTANCE;
         }
         case 0: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // The dots sit F(2) above the center and the base line F(2) below it, so the two parts
            // straddle the middle.
            float dotY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F - scope.F(2.0F);
            float centerY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F;
            float lineY = scope.F(2.0F) + centerY;
            float dotRadius = scope.F(3.0F) / 2.0F;
            // The dots are placed at 12%, 50% and 88% of the width; for width 100 they land at x =
            // 12, 50 and 88.
            Iterator fractions = lf3.S(new Float[]{0.12F, 0.5F, 0.88F}).iterator();

            while(fractions.hasNext()) {
               float fraction = ((Number)fractions.next()).floatValue();
               float dotX = Float.intBitsToFloat((int)(scope.k() >> 32)) * fraction;
               i70.D0(scope, color, dotRadius, ((long)Float.floatToRawIntBits(dotX) & 4294967295L) << 32 | Float.floatToRawIntBits(dotY) & 4294967295L, 0.0F, null, 120);
            }

            long baseColor = this.theme.layout.base;
            // The base line uses theme.layout.base and spans the full width at lineY, below the
            // row of dots.
            i70.B(scope, baseColor, ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L, ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32))) & 4294967295L) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L, scope.F(2.4F), 0, null, 0.0F, 496);
            return Unit.INSTANCE;
         }
         case 1: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // The dashes sit F(3.2) above the center and the background line F(3.2) below it, the
            // same layout as case 0 with wider spacing.
            float arrowY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F - scope.F(3.2F);
            float centerY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F;
            float lineY = scope.F(3.2F) + centerY;
            float right = Float.intBitsToFloat((int)(scope.k() >> 32));
            // The lower line stops at 78% of the width, where the end dot is centered; width 100
            // gives x = 78.
            float lineEndX = Float.intBitsToFloat((int)(scope.k() >> 32)) * 0.78F;
            // Each pair's values go through scope.F, so the dashes run from 0 to 2.5, 5 to 7.5 and
            // 10 to 12.5 before scaling, regardless of the canvas width.
            Pair[] dashes = new Pair[]{new Pair(0.0F, 2.5F), new Pair(5.0F, 7.5F), new Pair(10.0F, 12.5F)};

            for (Pair dash : (List<Pair>) lf3.S(dashes)) {
               float startX = ((Number)dash.getFirst()).floatValue();
               float endX = ((Number)dash.getSecond()).floatValue();
               i70.B(scope, color, ((long)Float.floatToRawIntBits(scope.F(startX)) & 4294967295L) << 32 | Float.floatToRawIntBits(arrowY) & 4294967295L, ((long)Float.floatToRawIntBits(scope.F(endX)) & 4294967295L) << 32 | Float.floatToRawIntBits(arrowY) & 4294967295L, scope.F(3.2F), 0, null, 0.0F, 480);
            }

            // Arrow head pointing right at the end of the dashed line
            w6 arrowPath = z6.a();
            // The triangle's tip is the right edge at arrowY; its base lies F(4) to the left and
            // spans F(2.4) above and below.
            arrowPath.h(right, arrowY);
            arrowPath.g(right - scope.F(4.0F), arrowY - scope.F(2.4F));
            arrowPath.g(right - scope.F(4.0F), scope.F(2.4F) + arrowY);
            arrowPath.d();
            i70.l0(scope, arrowPath, color, 0.0F, null, 60);
            long backgroundColor = this.theme.background.color;
            i70.B(scope, backgroundColor, ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L, ((long)Float.floatToRawIntBits(lineEndX) & 4294967295L) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L, scope.F(2.0F), 1, null, 0.0F, 480);
            long endDot = ((long)Float.floatToRawIntBits(lineEndX) & 4294967295L) << 32 | Float.floatToRawIntBits(lineY) & 4294967295L;
            // The brush circle of radius F(3) is drawn first, and the background circle of radius
            // F(2.3) at the same point follows, so the smaller one is painted over the larger.
            i70.D0(scope, this.theme.brush.value, scope.F(3.0F), endDot, 0.0F, null, 120);
            i70.D0(scope, backgroundColor, scope.F(2.3F), endDot, 0.0F, null, 120);
            return Unit.INSTANCE;
         }
         case 2: {
            i70 scope = (i70)receiver;
            go[] stopColors = new go[2];
            go colorBox = (go)colorArg;
            long color = colorBox.a;
            scope.getClass();
            // theme.brush.scale is passed as the last argument to drawHeadingIndicator.
            float speedFactor = this.theme.brush.scale;
            float centerY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F;
            // The trail ends at 68% of the width on the center line; width 100 gives (68,
            // centerY), which is also where the heading indicator is placed.
            long trailEnd = ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32)) * 0.68F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
            // The first gradient stop comes from go.b with 0.0F and the color, and the second is
            // the incoming box itself, ordered from trailStart to trailEnd.
            long transparentColor = go.b(0.0F, color);
            stopColors[0] = new go(transparentColor);
            stopColors[1] = colorBox;
            List stops = lf3.S(stopColors);
            long trailStart = ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;
            // The shader and the stroke share the same start and end points, so the gradient
            // stretches exactly across the trail.
            i70.p0(scope, new LinearGradientShader(stops, null, trailStart, trailEnd), ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, trailEnd, scope.F(2.0F), Flows.createGradient(scope, 3.0F, 4.0F, 0.0F), 0.0F, 448);
            // The indicator receives F(3) and the constants 0.35 and 90.0 along with the color and
            // the speed factor.
            LocationComposeUtils.drawHeadingIndicator(scope, trailEnd, scope.F(3.0F), 0.35, 90.0, color, speedFactor);
            return Unit.INSTANCE;
         }
         case 3: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // Both calls pass zero offset and size arguments; the second uses theme.accent.color
            // with an rw2 built from F(1.0) and is drawn after the first.
            i70.d0(scope, color, 0L, 0L, 0.0F, null, 126);
            i70.d0(scope, this.theme.accent.color, 0L, 0L, 0.0F, new rw2(scope.F(1.0F), 0.0F, 0, 0, null, 30), 110);
            return Unit.INSTANCE;
         }
         case 4: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // The inset is 18% of SizeMath.minDimension of the size and is applied on every side.
            // For a 100 by 60 size where minDimension gives 60, the inset is 10.8, the top-left is
            // (10.8, 10.8) and the inner size is 78.4 by 38.4.
            float inset = SizeMath.minDimension(scope.k()) * 0.18F;
            float width = Float.intBitsToFloat((int)(scope.k() >> 32));
            float doubleInset = 2.0F * inset;
            float innerHeight = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) - doubleInset;
            long innerSize = ((long)Float.floatToRawIntBits(width - doubleInset) & 4294967295L) << 32 | Float.floatToRawIntBits(innerHeight) & 4294967295L;
            long topLeft = ((long)Float.floatToRawIntBits(inset) & 4294967295L) << 32 | Float.floatToRawIntBits(inset) & 4294967295L;
            long outlineColor = this.theme.brush.value;
            // The outline stroke is 2.2 times the colored stroke width and is drawn first, so the
            // thinner color stroke lies on top of it.
            rw2 outlineStroke = new rw2(scope.F(1.8F) * 2.2F, 0.0F, 0, 0, null, 30);
            i70.d0(scope, outlineColor, topLeft, innerSize, 0.0F, outlineStroke, 104);
            i70.d0(scope, color, topLeft, innerSize, 0.0F, new rw2(scope.F(1.8F), 0.0F, 0, 0, null, 30), 104);
            return Unit.INSTANCE;
         }
         case 5: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            ArrayList<go> gradientColors = new ArrayList<>(10);

            for(int i = 0; i < 10; ++i) {
               // The weights fall from 1.0 to 0.0 in ninths: i = 0 gives 1.0 and i = 9 gives 0.0,
               // the reverse order of case 8.
               long stepColor = Geometry.blendColor(1.0F - (float)i / 9.0F, this.theme.layout);
               gradientColors.add(new go(stepColor));
            }

            long start = ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
            // The end point has x at positive infinity and y = 0, so the gradient axis is
            // horizontal from the origin.
            long end = ((long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L) << 32 | Float.floatToRawIntBits(0.0F) & 4294967295L;
            i70.u0(scope, new LinearGradientShader(gradientColors, null, start, end), 0L, 0L, 0.0F, null, 126);
            return Unit.INSTANCE;
         }
         case 6: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // The full-scale end marker is drawn at the scope center; the default branch draws the
            // same thing.
            ComposeMapUtilsKt.drawEndMarker(scope, CursorUtils.center(scope), color, this.theme, 1.0F);
            return Unit.INSTANCE;
         }
         case 7: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            long center = CursorUtils.center(scope);
            float radius = a2.a(scope, 0.42F);
            // The ring width is 22.5% of the radius, and the ring is centered half a width inside
            // it; radius 40 gives ringWidth 9 and ringRadius 35.5, so the ring reaches out to 40.
            float ringWidth = radius * 0.225F;
            EffectColors brush = this.theme.brush;
            long outlineColor = brush.value;
            float ringRadius = radius - ringWidth / 2.0F;
            // The draw order is: the wide brush outline, then the color ring, then a brush dot of
            // 1.5 ring widths, and finally a color dot of one ring width over it.
            i70.D0(scope, outlineColor, ringRadius, center, 0.0F, new rw2(ringWidth * 2.2F, 0.0F, 0, 0, null, 30), 104);
            i70.D0(scope, color, ringRadius, center, 0.0F, new rw2(ringWidth, 0.0F, 0, 0, null, 30), 104);
            i70.D0(scope, brush.value, ringWidth * 1.5F, center, 0.0F, null, 120);
            i70.D0(scope, color, ringWidth, center, 0.0F, null, 120);
            return Unit.INSTANCE;
         }
         case 8: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            TrackColors layout = this.theme.layout;
            float centerY = Float.intBitsToFloat((int)(scope.k() & 4294967295L)) / 2.0F;
            float segmentWidth = scope.F(3.0F);
            // The background band uses layout.color and is (1 + layout.factor) times the segment
            // width; it is drawn before the segments so they lie on top.
            i70.B(scope, layout.color, ((long)Float.floatToRawIntBits(0.0F) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.k() >> 32))) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, layout.factor * segmentWidth + segmentWidth, 1, null, 0.0F, 480);
            // The width is split into ten equal segments; width 200 gives step 20, and segment i
            // spans i*20 to (i+1)*20.
            float step = Float.intBitsToFloat((int)(scope.k() >> 32)) / 10.0F;

            for(int i = 0; i < 10; ++i) {
               // The blend weight i/9 runs from 0.0 to 1.0 across the ten segments, so the first
               // and last segments get the two extremes.
               long segmentColor = Geometry.blendColor((float)i / 9.0F, layout);
               i70.B(scope, segmentColor, ((long)Float.floatToRawIntBits((float)i * step) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, ((long)Float.floatToRawIntBits((float)(i + 1) * step) & 4294967295L) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L, segmentWidth, 0, null, 0.0F, 480);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            // Same as case 6, but with the start marker at full scale.
            ComposeMapUtilsKt.drawStartMarker(scope, CursorUtils.center(scope), color, this.theme, 1.0F);
            return Unit.INSTANCE;
         }
         // Reached for any caseIndex other than 0 to 10; it draws the same figure as case 6.
         default: {
            i70 scope = (i70)receiver;
            long color = ((go)colorArg).a;
            scope.getClass();
            ComposeMapUtilsKt.drawEndMarker(scope, CursorUtils.center(scope), color, this.theme, 1.0F);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The index is stored as given, with no range check, so out-of-range values fall to the default
    * branch.
    */
   public ScenePainter(StateHolder4 theme, int caseIndex) {
      this.caseIndex = caseIndex;
      this.theme = theme;
   }
}
