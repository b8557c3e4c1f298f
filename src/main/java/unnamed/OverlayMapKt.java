/*
 * Static entry point that turns path data into a coloured icon drawing and applies it to a draw
 * scope.
 */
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
        // The path data is parsed again on every call. The IconDrawing then applies the colour and
        // the grid scaling to the scope.
        new SurfaceHelpers.IconDrawing(PathParser.parse(pathData), color).transform(scope);
    }
}
