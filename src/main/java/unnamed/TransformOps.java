/*
 * Declares the two canvas operations the map drawing needs: shifting the origin and clipping to a
 * path.
 */
package unnamed;

/**
 * The transform of a draw scope's canvas as the map drawing uses it: moving the origin and
 * clipping to a path (op 0 keeps what lies outside the path, 1 what lies inside).
 */
public interface TransformOps {
    void translate(float left, float top);

    void clipPath(ShapePath path, int clipOp);
}
