/*
 * Forwards to MathKt.proportion with its arguments unchanged; the class holds no state and cannot
 * be created.
 */
package unnamed;

/**
 * Drawing sizes under the name the icon drawings call them by.
 */
public final class DrawMath {
    private DrawMath() {
    }

    /** fraction of the shorter side of the scope (MathKt.proportion). */
    public static float fraction(DrawScope scope, float fraction) {
        return MathKt.proportion(scope, fraction);
    }
}
