/*
 * A single-method interface that builds the outline to draw or clip from a packed size, a
 * direction and a density.
 */
package unnamed;

/**
 * The outline of something drawn or clipped, made for a size (width float bits high, height low),
 * a layout direction and a density.
 */
public interface Shape {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
