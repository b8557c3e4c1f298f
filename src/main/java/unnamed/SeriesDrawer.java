/*
 * Wraps a contour glyph so it can run as a draw block. The glyph is built once in the constructor
 * from contour.closed and color, and every transform call reuses that same glyph.
 */
package unnamed;

/**
 * Draws a contour's glyph in its series colour (CoroutineUtils.drawSeriesValue's canvas): a ring for a
 * closed contour, a broken one for an open contour, as ComposeUiUtils.ContourGlyph draws it. The palette
 * is kept so that the remembered drawer is made again when the theme changes.
 */
public final class SeriesDrawer implements Transform {
    public final Contour contour;
    public final long color;
    public final StateHolder4 palette;
    private final ComposeUiUtils.ContourGlyph glyph;

    public SeriesDrawer(Contour contour, long color, StateHolder4 palette) {
        this.contour = contour;
        this.color = color;
        this.palette = palette;
        this.glyph = new ComposeUiUtils.ContourGlyph(contour.closed, color);
    }

    @Override
    public Object transform(Object drawScope) {
        // Returns whatever the glyph's draw returns, unchanged.
        return this.glyph.invoke(drawScope);
    }
}
