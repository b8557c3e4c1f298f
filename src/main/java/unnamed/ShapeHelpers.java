/*
 * Exposes ShapeDefaults under a second name and adds roundedCorner, which delegates to sizeShape
 * with the given radius.
 */
package unnamed;

/**
 * The shapes (ShapeDefaults) under the name the satellite table calls them by.
 */
public final class ShapeHelpers extends ShapeDefaults {
    private ShapeHelpers() {
    }

    /** A rectangle with all four corners rounded by radius dp. */
    public static CornerShape roundedCorner(float radius) {
        return sizeShape(radius);
    }
}
