/*
 * Draws one fixed vector flame. The canvas is translated and scaled for the drawing, then put back
 * afterwards.
 */
package unnamed;

/**
 * The mark of a break in a recording: a small flame-shaped drop at the start edge.
 */
public final class DowntimeGap {
    private static final ShapePath FLAME = PathParser.parse("M12 0C14 6 20 10 20 16A8 8 0 0 1 4 16C4 12 7 9 8 6C9 9 10 10 12 10C12 6 11 3 12 0Z");

    private DowntimeGap() {
    }

    /** Draws the flame size pixels tall, its top offset pixels below the top of the area. */
    public static void drawFlameIcon(DrawingScope scope, long color, float size, float offset) {
        DrawContext drawContext = scope.getDrawContext();
        // The draw size is saved here so that restore, in the finally block, can put back both the
        // canvas state and this size even when drawing throws.
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            // Translating before scaling keeps offset in screen pixels rather than scaled path
            // units.
            drawContext.transform.translate(0.0f, offset);
            // The path is laid out in a 24-unit box. A size of 48 therefore scales by 2, and the
            // flame comes out 48 pixels tall, scaled about the top-left corner.
            drawContext.transform.scale(size / 24.0f, size / 24.0f, 0L);
            DrawingScope.drawPathDefault(scope, FLAME, color, 0.0f, null, 60);
        } finally {
            CanvasSaves.restore(drawContext, savedSize);
        }
    }
}
