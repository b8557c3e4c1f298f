package unnamed;

/**
 * A path that a vector icon's path data describes (ShapePath), as the icon drawings hold it.
 */
public interface VectorPath {
}
