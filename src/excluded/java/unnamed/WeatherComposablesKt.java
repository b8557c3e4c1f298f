package unnamed;

/**
 * Remainder of WeatherComposablesKt: drawScaledIcon draws a Painter (an image or vector scaled at a
 * point); nothing in the tree calls it and the program has no Painter (the library's painters stay
 * out as copies), so it stays out with its callers.
 */
public abstract class WeatherComposablesKt {
    public static final void drawScaledIcon(DrawScope drawScope, IconPainter painter, long center, long iconSize, float scaleSize) {
        long j = painter.intrinsicSize;
        // Shift the center by half of the packed (width, height) size to get the top-left corner.
        PainterDrawing.draw(drawScope, painter, iconSize, Meters.minus(center, ((long) Float.floatToRawIntBits(((int) (j >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(((int) (j & 4294967295L)) / 2.0f) & 4294967295L)), scaleSize, null, 240);
    }
}
