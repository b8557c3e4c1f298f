/*
 * Static wrappers over Kotlin's RangesKt, so Java callers can reach until, coerceIn and step.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Int ranges as the sky map steps round the circle (kotlin's until and step).
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The ints from start up to, but not including, end. */
    public static IntRange until(int start, int end) {
        // until(0, 360) gives 0 to 359; an end at or below start gives an empty range.
        return RangesKt.until(start, end);
    }

    /** The value kept between two bounds (the settings' setters clamp what they store so). */
    public static int clamp(int value, int minimum, int maximum) {
        // clamp(120, 5, 100) gives 100; coerceIn throws IllegalArgumentException when minimum
        // exceeds maximum.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Every step-th value of the progression, from its first. */
    public static StepRange step(IntProgression progression, int step) {
        // step must be positive or Kotlin throws; step(until(0, 360), 30) yields 0, 30 and so on
        // up to 330.
        return new StepRange(RangesKt.step(progression, step));
    }
}
