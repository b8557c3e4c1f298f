/*
 * Holds one stateless test, with positions and paddings arriving as two packed floats that Meters
 * unpacks.
 */
package unnamed;

/** Whether a pointer position lies off a node, as PointerInputChange.isOutOfBounds asks it of a change. */
public final class BoundsChecks {
    private BoundsChecks() {
    }

    /**
     * Whether position (packed floats) lies outside width x height, widened on each side by the
     * touch padding (packed floats).
     */
    public static boolean isOutOfBounds(long position, int width, int height, long extendedTouchPadding) {
        float x = Meters.x(position);
        float y = Meters.y(position);
        float dx = Meters.x(extendedTouchPadding);
        float dy = Meters.y(extendedTouchPadding);
        // The padded edges count as inside: with width 100 and a padding of 10, x = 110 is in and
        // x = 110.5 is out.
        return x < -dx || x > width + dx || y < -dy || y > height + dy;
    }
}
