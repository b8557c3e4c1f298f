/*
 * Mostly forwards to helpers inherited from WeatherComposablesKt. Only drawLabel does work of its
 * own: it turns a packed centre into the top-left corner that the text layout draws from.
 */
package unnamed;

import java.util.List;

/**
 * The sky map's drawing helpers (WeatherComposablesKt) under the name its radar calls them by: the
 * elevation rings, where an elevation lies from the centre, a label drawn centred on a point and
 * the dot with a ring.
 */
public final class RadarPainter extends WeatherComposablesKt {
    /** The elevations (degrees) the rings are drawn at. */
    public static final List RING_STEPS = SIZES;

    private RadarPainter() {
    }

    /** How far out an elevation lies, as a fraction of the radius: the horizon at the edge, the zenith at the centre. */
    public static float scale(float elevationDegrees) {
        return toProgress(elevationDegrees);
    }

    public static float scale(int elevationDegrees) {
        return toProgress(elevationDegrees);
    }

    /** label drawn with its centre on center (packed floats), in color at alpha. */
    public static void drawLabel(DrawScope scope, TextLayout label, long center, long color, float alpha) {
        // The high 32 bits of center are the bits of the x float. Taking off half the width turns
        // that centre into the label's left edge, e.g. x 100 with width 40 gives 80.
        float left = Float.intBitsToFloat((int) (center >> 32)) - label.getWidth() / 2.0f;
        // The int cast keeps the low 32 bits, the y float, and half the height comes off in the
        // same way: a 20-pixel-high label centred at y 50 starts at 40.
        float top = Float.intBitsToFloat((int) center) - label.getHeight() / 2.0f;
        label.draw(scope, color, Meters.pack(left, top), alpha);
    }

    public static void drawDot(DrawScope scope, StateHolder4 theme, long center, float radius, float ringWidth) {
        drawDoubleLayer(scope, theme, center, radius, ringWidth);
    }
}
