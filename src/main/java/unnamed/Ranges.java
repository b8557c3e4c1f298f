/*
 * Does the same coercion as the int form of RangeUtils.clamp: clamp(-5, 0, 10) gives 0, and a
 * minimum above the maximum throws.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** A value kept between two bounds, under the name the settings setters (HeadingWindowSetting) call it by. */
public final class Ranges {
    private Ranges() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
