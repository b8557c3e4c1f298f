/*
 * Implements the draw callback by painting one filled circle in the stored colour and returning
 * Unit. The variant is stored with the colour, but drawing does not depend on it.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws a dot in one colour that fills its canvas (a DrawScope in): the constellation marks of
 * the satellite table (variant 19) and of the constellation legend (variant 18).
 */
public final class DotPainter implements ValueCallback {
    public final long color;
    public final int variant;

    public DotPainter(long color, int variant) {
        this.color = color;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope) {
        // Both marks are the same round dot; the default radius and centre fill the canvas.
        DrawScope.drawCircle((DrawScope) scope, this.color, 0.0f, 0L, 0.0f, null, 30);
        return Unit.INSTANCE;
    }
}
