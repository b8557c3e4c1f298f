/*
 * Draws a laid-out text through TextLayoutHolder.draw. Defaults bit 2 swaps the colour for
 * unspecified, and bit 8 swaps the alpha for 1. For example, defaults 10 draws in the text's own
 * colour, fully opaque.
 */
package unnamed;

/**
 * Draws a laid-out text in a draw scope, as the compiled code calls it; bits of defaults leave
 * out: 2 the colour (the text's own), 8 the alpha (opaque).
 */
public final class TextDrawing {
    private TextDrawing() {
    }

    public static void drawText(DrawScope scope, TextLayoutHolder text, long color, long topLeft, float alpha, Object shadow, int defaults) {
        text.draw(scope, (defaults & 2) != 0 ? ColorDefaults.unspecified : color, topLeft, (defaults & 8) != 0 ? 1.0f : alpha);
    }
}
