package unnamed;

/**
 * A paint (ClipPaint) as the draw modifiers hand it in; every Brush is one.
 */
public abstract class ClipPaintSource extends ClipPaint {
}
