package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Drawing statics that the code reaches through this name; other parts add theirs.
 */
public class DrawingKt {
    protected DrawingKt() {
    }

    /**
     * Draws a glyph step (a Function3 of draw scope, boxed colour and extra stroke width) twice:
     * first widened in the halo colour, then in its own colour over it, so it stays readable on
     * any background.
     */
    public static void drawShadowStep(DrawScope scope, long color, long haloColor, Function3 step) {
        step.invoke(scope, new ColorDefaults(haloColor), scope.toPx(1.2f));
        step.invoke(scope, new ColorDefaults(color), 0.0f);
    }

    /** The disc of a sun glyph; a halo pass widens it by half the extra stroke width. */
    public static void drawBase(DrawScope scope, long center, float radius, long color, float extraWidth) {
        DrawScope.drawCircle(scope, color, radius + extraWidth / 2.0f, center, 0.0f, null, 120);
    }

    /** The distance in metres between two points. */
    public static double distance(GeoPoint from, GeoPoint to) {
        return GeoMath.distanceMeters(from, to);
    }
}
