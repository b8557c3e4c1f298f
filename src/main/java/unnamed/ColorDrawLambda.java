/*
 * A draw block that paints three horizontal strokes in one colour, spread evenly over the box's
 * height.
 */
package unnamed;

import kotlin.Unit;

/**
 * A draw block in one colour; kind says what it draws. 22: the legend row's drag handle
 * (ChartLegendUtils.drawBackground): three short rounded bars across the middle of its box, the grip
 * a row is dragged by to reorder the legend.
 */
public final class ColorDrawLambda implements Transform {
    public final long color;
    public final int kind;

    public ColorDrawLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object transform(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        long size = scope.getSize();
        // getSize packs the width into the high 32 bits and the height into the low 32, each as
        // float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // The 2 dp stroke width is converted to pixels at the scope's density.
        float stroke = scope.toPx(2.0f);
        // The bars cover the middle 60% of the width, so a 100 px box gives x from 20 to 80.
        float left = width * 0.2f;
        float right = width * 0.8f;
        for (int bar = -1; bar <= 1; bar++) {
            // bar values -1, 0 and 1 place the lines at a quarter, a half and three quarters of
            // the height, so 40 px gives 10, 20 and 30.
            float y = height / 2.0f + bar * height * 0.25f;
            // Round caps (1), no path effect, opaque.
            DrawScope.drawLine(scope, this.color, Meters.pack(left, y), Meters.pack(right, y), stroke, 1, null, 1.0f, 96);
        }
        return Unit.INSTANCE;
    }
}
