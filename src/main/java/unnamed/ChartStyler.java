/*
 * Paints one small chart glyph into a PaintScope, chosen by classId, and is called as a
 * two-argument function with the scope and a ColorDefaults whose packed value is a second colour.
 * Cases 0 to 6 and the default hand two colours and a step object to DrawingKt.drawShadowStep.
 * Case 7 draws a dashed horizontal line with rings at its start, and case 8 draws a dashed
 * gradient stroke ending in an arrowhead. Positions are packed longs, with x's float bits in the
 * high 32 and y's in the low 32, and packedSize packs width and height the same way.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ChartStyler implements Function2 {
    public final int classId;
    public final long color;

    /**
     * The colour comes first and the case number second, the reverse of the field order.
     */
    public ChartStyler(long j, int i) {
        this.classId = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj01, Object obj11) {
        switch (this.classId) {
            case 0:
                {
                    PaintScope drawScope0 = (PaintScope) obj01;
                    // Case 0 does not use the argument's colour: it draws this.color against
                    // ColorDefaults.black, though the argument must still be a ColorDefaults for
                    // the cast.
                    long unusedValue = ((ColorDefaults) obj11).value;
                    DrawingKt.drawShadowStep(drawScope0, this.color, ColorDefaults.black, DrawStepDispatcher.SHADOW_STEP_14);
                    break;
                }
            case 1:
                // Cases 1 to 5 and the default pass the argument's colour first and this.color
                // second, and differ only in the step constant. The default repeats case 1's.
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_13);
                break;
            case 2:
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_12);
                break;
            case 3:
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_11);
                break;
            case 4:
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_8);
                break;
            case 5:
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_14);
                break;
            case 6:
                {
                    PaintScope drawScope6 = (PaintScope) obj01;
                    long packedValue6 = ((ColorDefaults) obj11).value;
                    DrawingKt.drawShadowStep(drawScope6, packedValue6, this.color, new IndicatorDrawer(false));
                    break;
                }
            case 7:
                {
                    PaintScope drawScope = (PaintScope) obj01;
                    long packedValue = ((ColorDefaults) obj11).value;
                    // Half the height is read from the low 32 bits of the packed size. For a
                    // 100×40 size, f is 20, so the line runs from x = toPx(2) to x = 100, both at
                    // y = 20.
                    float f = Float.intBitsToFloat((int) (drawScope.packedSize() & 4294967295L)) / 2.0f;
                    long start = ((long) Float.floatToRawIntBits(drawScope.toPx(2.0f)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                    long end = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.packedSize() >> 32))) << 32)
                            | (Float.floatToRawIntBits(f) & 4294967295L);
                    DashPathEffectHolder lineStyle = DashEffects.dashed(drawScope, 2.0f, 3.0f, 0.0f);
                    long packedValue2 = ColorDefaults.withAlpha(0.62f, packedValue);
                    long j = this.color;
                    // The wider band uses this.color at 0.78 alpha and is drawn first. The
                    // narrower band, in the argument's colour at 0.62 alpha, lies on top of it
                    // with the same dash.
                    PaintScope.drawBand$default(drawScope, ColorDefaults.withAlpha(0.78f, j), start, end, drawScope.toPx(2.2f), 1, lineStyle, 0.0f, 448);
                    PaintScope.drawBand$default(drawScope, packedValue2, start, end, drawScope.toPx(1.0f), 1, lineStyle, 0.0f, 448);
                    // Two rings sit at the line's start: the larger one in this.color first, then
                    // the smaller one in the argument's colour over it.
                    PaintScope.drawRing$default(drawScope, ColorDefaults.withAlpha(0.8f, j), drawScope.toPx(3.2f), start, 0.0f, null, 120);
                    PaintScope.drawRing$default(drawScope, packedValue2, drawScope.toPx(2.5f), start, 0.0f, null, 120);
                    break;
                }
            case 8:
                {
                    PaintScope drawScope2 = (PaintScope) obj01;
                    ColorDefaults[] colors = new ColorDefaults[2];
                    ColorDefaults colorBox = (ColorDefaults) obj11;
                    long packedValue3 = colorBox.value;
                    float halfHeight = Float.intBitsToFloat((int) (drawScope2.packedSize() & 4294967295L)) / 2.0f;
                    float fPx = drawScope2.toPx(3.2f);
                    // The tip is at 70% of the width on the middle line. The tail is Meters.plus
                    // of the tip and an x offset of 0.55 × fPx, so a width of 100 and an fPx of 8
                    // give tip x 70 and an offset of 4.4.
                    long tipX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.packedSize() >> 32)) * 0.7f);
                    long tip = (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (tipX << 32);
                    long backX = Float.floatToRawIntBits(0.55f * fPx);
                    long tail = Meters.plus(tip, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (backX << 32));
                    long transparent = ColorDefaults.withAlpha(0.0f, packedValue3);
                    // The gradient fades from the argument's colour at zero alpha to the full
                    // colour, from the left edge's midpoint to the tail.
                    colors[0] = new ColorDefaults(transparent);
                    colors[1] = colorBox;
                    List list = ArraysKt.asList(colors);
                    long gradientStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                    // The stroke runs from the left edge's midpoint to the tail, toPx(2) wide,
                    // with a 2/5 dash.
                    PaintScope.drawStroked$default(drawScope2, new GradientFill(list, null, gradientStart, tail),
                            ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), tail,
                            drawScope2.toPx(2.0f), DashEffects.dashed(drawScope2, 2.0f, 5.0f, 0.0f), 0.0f, 448);
                    // The head is drawn last, at the tip, pointing along (1, 0), with size fPx and
                    // both colours.
                    ArrowDrawing.drawArrowHead(drawScope2, tip, fPx,
                            ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                            packedValue3, this.color);
                    break;
                }
            default:
                DrawingKt.drawShadowStep((PaintScope) obj01, ((ColorDefaults) obj11).value, this.color, DrawStepDispatcher.SHADOW_STEP_13);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
