/*
 * Holds draw-area helpers and inherits NodeUpdates' statics; the constructor is protected, so only
 * subclasses and this package can create one.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class MathKt extends NodeUpdates {
    protected MathKt() {
    }

    /** A length that scales with the draw area: the fraction of its smaller side. */
    public static float proportion(DrawScope scope, float fraction) {
        // Example: a 400 x 300 area with fraction 0.1 gives 300 x 0.1 = 30.
        return SizeMath.minDimension(scope.getSize()) * fraction;
    }

    /** proportion, as some drawing code names it. */
    public static float toPixels(DrawScope scope, float fraction) {
        return proportion(scope, fraction);
    }
}
