/*
 * Describes a path that drawing code builds point by point with moveTo and lineTo, then measures
 * through getBounds.
 */
package unnamed;

/**
 * A path as the drawing lambdas build it (DrawArrowFunction's chevron): ShapePath is the one that
 * PathFactory makes.
 */
public interface ImageVector {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    /** The smallest rectangle holding every point of the path. */
    Bounds getBounds();
}
