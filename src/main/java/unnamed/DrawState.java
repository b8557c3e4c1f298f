/*
 * Plain mutable fields with no checks; size starts at 0, an empty area, until it is set.
 */
package unnamed;

/**
 * What a CanvasDrawScope draws with: the density, the layout direction, the canvas and the size of
 * the area (packed floats, width high, height low).
 */
public final class DrawState {
    public Density scale;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;
}
