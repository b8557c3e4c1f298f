/*
 * Draws a rounded strip behind a node's content, twice halfWidth wide, centred horizontally and as
 * tall as the node. It uses the paint's colour and the frame's corner radius, and the content is
 * drawn after it.
 */
package unnamed;

import kotlin.Unit;

/**
 * A cached drawing: fills its frame, as wide as the size and centred on it (halfWidth from the
 * centre to either side), with its paint; kind 0 draws under the content.
 */
public final class Step implements Transform {
    public final float halfWidth;
    public final Frame frame;
    public final Timing paint;
    public final int kind;

    public Step(float halfWidth, Frame frame, Timing paint, int kind) {
        this.halfWidth = halfWidth;
        this.frame = frame;
        this.paint = paint;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        ContentDrawScope scope = (ContentDrawScope) value;
        // The size is packed with the width in its high 32 bits and the height in its low ones.
        // For a width of 100 and halfWidth 10, the strip's top left is (40, 0) and its width is
        // 20.
        float centreX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0f;
        long topLeft = Meters.pack(centreX - this.halfWidth, 0.0f);
        long size = Meters.pack(2.0f * this.halfWidth, Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
        float radius = this.frame.cornerRadius;
        DrawScope.drawRoundRect(scope, this.paint.color, topLeft, size, Meters.pack(radius, radius), Fill.INSTANCE, 0);
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
