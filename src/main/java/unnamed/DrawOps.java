/*
 * Static forwarders for draws with a brush. drawPath applies its own defaults before calling the
 * scope, while drawFill leaves them to the brush form of DrawScope.drawRect and passes its mask
 * bits unchanged.
 */
package unnamed;

/**
 * Draw calls with a brush in place of a colour, with their defaults, as the draw-with-content
 * lambdas (SwitchInvoker 7, 8 and 11) call them after the content: a path filled with a brush, and
 * a brush over the area.
 */
public final class DrawOps {
    private DrawOps() {
    }

    /** Fills (or strokes, by style) the path with the brush. Defaults: opaque (bit 2), filled (bit 3). */
    public static void drawPath(DrawScope scope, ShapePath path, Brush brush, float alpha, Style style, int mask) {
        // For example, mask 12 sets both bits, so the path is drawn opaque and filled whatever
        // alpha and style were passed; the blend mode is always 3.
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 8) != 0) {
            style = Fill.INSTANCE;
        }
        scope.drawPathWithBrush(path, brush, alpha, style, 3);
    }

    /** The brush over a rectangle (DrawScope.drawRect's brush form, with its defaults: all the area, opaque, filled). */
    public static void drawFill(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Style style, int mask) {
        DrawScope.drawRect(scope, brush, topLeft, size, alpha, style, mask);
    }
}
