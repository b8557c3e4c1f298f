/*
 * Unpacks width and height from the packed size and fills the pin outline in the stored colour.
 * The path runs from the bottom point in a straight line to the arc, round the top, and straight
 * back to the point, so the two lines form the sides.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the indicator's pin in color over the whole area (kind 0): a round head as wide as the
 * area at the top, its sides running down as tangents to the point at the bottom centre. With
 * the pin's proportions (Indicators.DefaultSize wide, 25 high) the sides meet the head at 45°.
 */
public final class SpacerDrawer implements Function1 {
    public final long color;
    public final int kind;

    public SpacerDrawer(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        DrawScope.drawPath(drawScope, new ShapePath(pin(width, height)), this.color, 0.0f, null, 12);
        return Unit.INSTANCE;
    }

    /** The pin's outline in a width x height area. */
    static Path pin(float width, float height) {
        float radius = width / 2.0f;
        float toPoint = height - radius;
        // The angle between the downward line to the point and each tangent point on the head.
        double side = Math.toDegrees(Math.acos(Math.min(1.0f, radius / toPoint)));
        Path path = new Path();
        path.moveTo(radius, height);
        // Example: width 20 and height 25 give radius 10, a distance of 15 to the point and a side
        // of about 48.2°. The arc then starts at 138.2° and sweeps 263.6°, with angles counted
        // clockwise from three o'clock.
        path.arcTo(new RectF(0.0f, 0.0f, width, width), (float) (90.0 + side), (float) (360.0 - 2.0 * side), false);
        path.close();
        return path;
    }
}
