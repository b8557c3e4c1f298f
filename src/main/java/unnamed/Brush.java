/*
 * Abstract paint source for shapes; each subclass sets up the paint for a given draw size and
 * alpha.
 */
package unnamed;

/**
 * What a shape is painted with: sets a paint up for a draw of the given size at the given alpha.
 */
public abstract class Brush extends ClipPaintSource implements PaintBrush {
    public abstract void applyTo(float alpha, long size, PaintWrapper paint);
}
