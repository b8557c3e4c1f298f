/*
 * Gathers static helpers for ranges under one class.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * lang's: J0, the ints from start up to end, end left out (Kotlin's until).
 */
public final class vf0 {
    private vf0() {
    }

    /** screens': the value held within minimum..maximum (Kotlin's coerceIn for longs). */
    public static long B(long value, long minimum, long maximum) {
        // Kotlin's coerceIn throws IllegalArgumentException when minimum exceeds maximum; B(150,
        // 0, 100) gives 100.
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static vu0 J0(int start, int end) {
        // End is left out by storing end - 1 as the last value: J0(2, 5) gives 2..4, and J0(3, 3)
        // gives 3..2, which is empty.
        return new vu0(start, end - 1);
    }
}
