/*
 * Static helpers over Kotlin's MathKt; roundToIntOffset splits one packed long into two floats,
 * rounds each one through round and packs the ints back.
 */
package unnamed;

import kotlin.math.MathKt;

/**
 * Rounding to the nearest whole number, halves away from zero, as Kotlin's roundToInt (a slider's
 * value said to hundredths, BranchingLambda 7).
 */
public final class Rounding {
    private Rounding() {
    }

    /** The nearest long (Kotlin's roundToLong). */
    public static long toLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static int round(float value) {
        // In Kotlin, a NaN input throws IllegalArgumentException, and values beyond the int range
        // clamp to its limits.
        return MathKt.roundToInt(value);
    }

    /** ui's: a packed float offset (x high) rounded to a packed int offset, each axis on its own. */
    public static long roundToIntOffset(long offset) {
        int x = round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        // The mask keeps a negative y such as -1, whose bits are all ones, from overwriting x in
        // the high half.
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
