/*
 * Exposes the ShapeDefaults circle as the static a and a rectangle with equally rounded corners as
 * b.
 */
package unnamed;

/**
 * The shapes (ShapeDefaults) under the name the compiled screens call them by: a the circle, b a
 * rectangle with every corner rounded by the same dp.
 */
public final class s92 extends ShapeDefaults {
    public static final CornerShape a = circle;

    private s92() {
    }

    /**
     * The one radius goes unchanged to sizeShape, so all four corners share it.
     */
    public static CornerShape b(float radius) {
        return sizeShape(radius);
    }
}
