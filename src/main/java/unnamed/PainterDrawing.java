/*
 * Draws a bitmap painter's whole image into an arbitrary destination rectangle. Position and size
 * are each rounded to whole pixels first; the painter's own image, source size and filter quality
 * are then passed to drawImageRect. The alpha and filter are the caller's, not the painter's.
 */
package unnamed;

/**
 * Draws a bitmap painter's image into an area of a scope that is not the scope's own: at topLeft
 * (packed floats), scaled to size (packed floats), at alpha, through a colour filter. Bit 4 of
 * defaults leaves the filter at none.
 */
public final class PainterDrawing {
    private PainterDrawing() {
    }

    public static void draw(DrawScope scope, BitmapPainter painter, long size, long topLeft, float alpha, ColorFilter colorFilter, int defaults) {
        // Bit 16 clears the filter even when a non-null one was passed.
        if ((defaults & 16) != 0) {
            colorFilter = null;
        }
        // The image is drawn on whole pixels, as the painter draws into its own scope.
        long offset = (long) Math.round(Float.intBitsToFloat((int) (topLeft >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        // Each half is decoded from float bits, rounded, and repacked as integers, so 99.5 by 40.2
        // becomes 100 by 40.
        long pixels = (long) Math.round(Float.intBitsToFloat((int) (size >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        // The source rectangle starts at offset 0 and spans srcSize, so the whole image is drawn
        // and scaled to pixels.
        scope.drawImageRect(painter.image, 0L, painter.srcSize, offset, pixels, alpha, colorFilter, painter.filterQuality);
    }
}
