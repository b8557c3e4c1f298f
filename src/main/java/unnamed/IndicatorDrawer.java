/*
 * Draws a round indicator from a draw scope, a colour and an extra stroke width. It draws an outer
 * ring of radius a, a wedge from the centre, an inner ring of half that radius and, when
 * withAccent is set, a diagonal line that ends on the outer circle. The third argument is added to
 * every stroke width, so values above zero thicken the whole figure.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class IndicatorDrawer implements Function3 {
    public final boolean withAccent;

    public IndicatorDrawer(boolean z) {
        this.withAccent = z;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DrawScope drawScope = (DrawScope) obj;
        long j = ((ColorDefaults) obj2).value;
        float floatValue = ((Number) obj3).floatValue();
        drawScope.getClass();
        // size() packs two floats as raw bits, the first in the high 32 bits and the second in the
        // low 32. Halving each gives the centre, so 100 by 60 gives (50, 30).
        float f = Float.intBitsToFloat((int) (drawScope.size() >> 32)) / 2.0f;
        float f2 = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / 2.0f;
        // Centre of the canvas, packed as two floats
        long j2 = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
        float a = MathKt.proportion(drawScope, 0.4f);
        DrawScope.drawCircle(drawScope, j, a, j2, 0.0f, new DrawStyle(drawScope.toPx(1.4f) + floatValue, 0.0f, 0, 0, null, 30), 104);
        ShapePath path = PathFactory.create();
        path.moveTo(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        // The arc starts at -87 degrees and sweeps 74 degrees to -13. Because the path starts at
        // the centre and is closed, the shape is a pie wedge.
        path.arcTo(Widgets.circleBounds(a, j2), -87.0f, 74.0f, false);
        path.close();
        // The wedge gets an outline of width floatValue only when that width is positive. It is
        // then always drawn with the default style.
        if (floatValue > 0.0f) {
            DrawStyle drawStyle = new DrawStyle(floatValue, 0.0f, 0, 1, null, 22);
            DrawScope.drawPath(drawScope, path, j, 0.0f, drawStyle, 52);
        }
        DrawScope.drawPath(drawScope, path, j, 0.0f, null, 60);
        DrawScope.drawCircle(drawScope, j, a * 0.5f, j2, 0.0f, new DrawStyle(drawScope.toPx(1.2f) + floatValue, 0.0f, 0, 0, null, 30), 104);
        if (this.withAccent) {
            // At 45 degrees each axis holds radius * sqrt(1/2), so the accent ends on the outer circle.
            float a2 = a * (float) Math.sqrt(0.5);
            float negative = -a2;
            long start = Meters.plus(j2, ((long) Float.floatToRawIntBits(negative) << 32) | (Float.floatToRawIntBits(negative) & 4294967295L));
            long bits = Float.floatToRawIntBits(a2);
            // The line runs from the centre minus (a2, a2) to the centre plus (a2, a2). With a =
            // 40, a2 is about 28.3, so the offsets are (-28.3, -28.3) and (28.3, 28.3).
            DrawScope.drawLine(drawScope, j, start, Meters.plus(j2, (Float.floatToRawIntBits(a2) & 4294967295L) | bits << 32), drawScope.toPx(1.8f) + floatValue, 1, null, 0.0f, 480);
        }
        return Unit.INSTANCE;
    }
}
