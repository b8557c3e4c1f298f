/*
 * Holds one shared Vec2 instance; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The vector an unspecified offset (both halves NaN) converts to, so that it converts back to an
 * unspecified offset (MultiCaseMapper kinds 4 and 5).
 */
public final class Vec2Constants {
    public static final Vec2 UNSPECIFIED = new Vec2(Float.NaN, Float.NaN);

    private Vec2Constants() {
    }
}
