/*
 * Stateless float helpers: minOf4 and maxOf4 give the extent of four corners, while roundToInt and
 * pairOf only forward to Kotlin and LambdaPair.
 */
package unnamed;

/**
 * Number helpers of the chart geometry (ChartGeometry): the least and greatest of a box's four
 * projected corners, and rounding a float to the nearest int.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static float minOf4(float a, float b, float c, float d) {
        // Nested pairwise; Math.min returns NaN when any argument is NaN, so one NaN corner makes
        // the result NaN.
        return Math.min(Math.min(a, b), Math.min(c, d));
    }

    public static float maxOf4(float a, float b, float c, float d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }

    /** Kotlin's roundToInt: half rounds up, NaN fails. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The two selectors as one pair, in order (the chart's point order, ChartGeometry.DEFAULT_STYLE). */
    public static LambdaPair pairOf(kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
        return new LambdaPair(first, second);
    }
}
