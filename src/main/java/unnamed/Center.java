/*
 * Hit-tests a screen point against the cross at the centre of a map view.
 */
package unnamed;

/** The centre of a map view, where its cross stands. */
public final class Center {
    /** How near the centre (dp) a tap counts as a tap on the cross. */
    public static final float REACH = 24.0f;

    private Center() {
    }

    /** Whether the screen point lies within REACH of the centre of a width x height view. */
    public static boolean isWithin(long point, int width, int height, float density) {
        // x is the float held in the point's high 32 bits and y the one in its low 32; for a 1080
        // x 1920 view at density 2.75, a tap within 66 px of (540, 960) counts.
        float dx = Float.intBitsToFloat((int) (point >> 32)) - width / 2.0f;
        float dy = Float.intBitsToFloat((int) point) - height / 2.0f;
        return Math.hypot(dx, dy) <= REACH * density;
    }
}
