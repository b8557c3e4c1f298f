/*
 * Exposes the shared circle as a constant and a rounded factory that delegates to sizeShape.
 */
package unnamed;

/** Shapes (ShapeDefaults) under the names the swipe-away card (PreviewCardContent 0) calls them by. */
public final class Shapes {
    public static final CornerShape CIRCLE = ShapeDefaults.circle;

    private Shapes() {
    }

    /** Corners rounded by the size (dp). */
    public static CornerShape rounded(float size) {
        return ShapeDefaults.sizeShape(size);
    }
}
