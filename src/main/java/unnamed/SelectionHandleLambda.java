/*
 * One class, two lambdas, chosen by kind. Kind 0 turns the packed position in the state into the
 * box's integer offset; any other kind draws the handle into that box. hangsLeft links the two: it
 * moves the box left by its own width and moves the squared corner to the right half of the drop.
 */
package unnamed;

import kotlin.Unit;

/**
 * The two pieces of a selection handle (DirectionalBoxDrawing), by kind. 0: where its box goes
 * (given the density): the handle's point at the position the state holds, the box to its left when
 * it hangs left. 1: the drop drawn in the box, a circle with the corner under the point squared.
 */
public final class SelectionHandleLambda implements Transform {
    public final int kind;
    public final ValueState position;
    public final boolean hangsLeft;
    public final float side;
    public final long color;

    public SelectionHandleLambda(int kind, ValueState position, boolean hangsLeft, float side, long color) {
        this.kind = kind;
        this.position = position;
        this.hangsLeft = hangsLeft;
        this.side = side;
        this.color = color;
    }

    @Override
    public Object transform(Object scopeArg) {
        switch (this.kind) {
            case 0: {
                Density density = (Density) scopeArg;
                // The state holds two floats as raw bits: x in the upper 32 bits, y in the lower
                // 32.
                long packed = ((Long) this.position.getValue()).longValue();
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) packed);
                if (this.hangsLeft) {
                    // side is in dp and converted through the density. At side 22 and density 2, x
                    // moves 44 px left, so the box's right edge sits on the point.
                    x -= density.toPx(this.side);
                }
                // Each coordinate is rounded to the nearest int, then repacked with x high and y
                // masked low so a negative y cannot clobber x; (10.6, -3.2) becomes (11, -3).
                return new IntOffsetValue(((long) Math.round(x) << 32) | (Math.round(y) & 0xffffffffL));
            }
            default: {
                DrawScope scope = (DrawScope) scopeArg;
                long size = scope.getSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                // The radius is half the box's width; the height is not read.
                float half = width / 2.0f;
                scope.drawCircle(this.color, half, scope.getCenter(), 1.0f, Fill.INSTANCE);
                // The quarter under the point is square, so the drop points at the selection's end.
                long corner = ((long) Float.floatToRawIntBits(this.hangsLeft ? half : 0.0f) << 32);
                long quarter = ((long) Float.floatToRawIntBits(half) << 32) | (Float.floatToRawIntBits(half) & 0xffffffffL);
                DrawScope.drawRect(scope, this.color, corner, quarter, 1.0f, Fill.INSTANCE, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
