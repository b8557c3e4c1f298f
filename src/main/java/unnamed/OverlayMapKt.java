package unnamed;

/**
 * Drawing statics of the glyphs drawn over the map and its cards, under the name their callers use.
 */
public final class OverlayMapKt {
    private OverlayMapKt() {
    }

    /**
     * Strokes icon path data drawn on a 24 by 24 grid (the sun: four rays and the disc) in the given
     * colour, scaled so the grid fills the shorter side of the scope, as the tab icons are drawn.
     */
    public static void drawSunburstPath(DrawScope scope, long color, String pathData) {
        float scale = SizeMath.minDimension(scope.getSize()) / 24.0f;
        StrokeStyle stroke = new StrokeStyle(1.6f, 0.0f, 1, 1, null, 18);
        DrawContext host = scope.getDrawContext();
        long savedSize = host.getSize();
        host.getCanvas().save();
        try {
            host.transform.scale(scale, scale, 0L);
            DrawScope.drawPath(scope, PathParser.parse(pathData), color, 0.0f, stroke, 4);
        } finally {
            CanvasSaves.restore(host, savedSize);
        }
    }
}
