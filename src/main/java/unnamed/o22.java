/*
 * Draws a chevron: two strokes that meet at a tip in the middle of the right-hand part of the
 * area. Every point is a fraction of the drawing size, so the mark scales with its area.
 */
package unnamed;

import kotlin.Unit;

/**
 * A compiled drawing lambda; kind 27 (the only one made) draws the open mark of a session card's
 * action: an arrow head pointing to the end, in color.
 */
public final class o22 implements Transform {
    public final long color;
    public final int kind;

    public o22(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        // The size packs the width into the high 32 bits and the height into the low 32 bits, each
        // as float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // The 1.8 dp stroke is turned into pixels by the scope's density.
        float stroke = scope.toPx(1.8f);
        // In a 100 by 100 area, the arms run from (35, 20) and (35, 80) to the tip at (70, 50).
        long top = Meters.pack(width * 0.35f, height * 0.2f);
        long tip = Meters.pack(width * 0.7f, height * 0.5f);
        long bottom = Meters.pack(width * 0.35f, height * 0.8f);
        DrawScope.drawLine(scope, this.color, top, tip, stroke, 1, null, 1.0f, 32);
        DrawScope.drawLine(scope, this.color, tip, bottom, stroke, 1, null, 1.0f, 32);
        return Unit.INSTANCE;
    }
}
