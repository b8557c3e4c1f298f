/*
 * Static float clamp delegating to coerceIn, which throws when minimum exceeds maximum.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's coerceIn for floats under the name the track and text code call it by.
 */
public final class Clamping {
    private Clamping() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
