/*
 * Static degree helpers; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Angles in degrees.
 */
public final class AngleMath {
    private AngleMath() {
    }

    /** The same direction or longitude wrapped into [-180, 180), e.g. 190 becomes -170. */
    public static double normalizeDegrees(double degrees) {
        double wrapped = (degrees + 180.0) % 360.0;
        // Java's % keeps the sign of the dividend, so -190 gives -10 here; adding 360 makes it
        // 350, and the result is 170.
        if (wrapped < 0.0) {
            wrapped += 360.0;
        }
        return wrapped - 180.0;
    }
}
