package unnamed;

/**
 * Size helpers of the glyph drawing, under the name its callers use.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** The fraction of the smaller side of the draw area. */
    public static float sizeFraction(DrawScope scope, float fraction) {
        return MathKt.proportion(scope, fraction);
    }
}
