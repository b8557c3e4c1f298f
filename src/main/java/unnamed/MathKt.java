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
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        return Math.min(width, height) * fraction;
    }
}
