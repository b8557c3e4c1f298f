package unnamed;

/**
 * Top-level functions of the program that have no class of their own. Each part keeps its own
 * functions here under the names its callers use.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value held within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The indices from start up to, but not including, end. */
    public static kotlin.ranges.IntRange rangeOf(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    /** The value held within [min, max] (Kotlin's coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** The value held within [min, max] (Kotlin's coerceIn). */
    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /**
     * The orientation the sky disk really turns by: course and heading up turn it by the course, so
     * without a held course it stays north up; the others are as chosen.
     */
    public static MapOrientation orientationFor(MapOrientation chosen, boolean hasCourse) {
        if ((chosen == MapOrientation.TARGET_UP || chosen == MapOrientation.HEADING_UP) && !hasCourse) {
            return MapOrientation.NORTH_UP;
        }
        return chosen;
    }
}
