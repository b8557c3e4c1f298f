/*
 * A draw block that fills a circle in its captured colour, centred in the box.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws in a DrawScope with the captured colour, by kind. 16: a dot filling the box (the icon of
 * the GNSS card that asks for location access).
 */
public final class ColorDotLambda implements Transform {
    public final long color;
    public final int kind;

    public ColorDotLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object transform(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        // Every kind takes the default branch, so kind has no effect on the drawing.
        switch (this.kind) {
            default: {
                // Half the shorter side, so the circle fits the box. For example, a 40×24 box
                // gives radius 12 at its centre.
                float radius = SizeMath.minDimension(scope.getSize()) / 2.0f;
                scope.drawCircle(this.color, radius, scope.getCenter(), 1.0f, Fill.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
