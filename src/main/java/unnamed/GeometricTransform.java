/*
 * An immutable value with no checks: the two floats are stored exactly as restored, including zero
 * or negative values.
 */
package unnamed;

/**
 * A text style's geometric transform: the horizontal scale of the glyphs (1 keeps them) and their
 * horizontal skew (0 keeps them upright), restored from the two saved floats.
 */
public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

}
