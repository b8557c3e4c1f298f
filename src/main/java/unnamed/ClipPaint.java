package unnamed;

/**
 * What a shape drawn over content is painted with (ClipRenderAction); every Brush is one.
 */
public abstract class ClipPaint {
}
