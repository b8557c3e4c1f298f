/*
 * Static helpers in a class that cannot be instantiated. equal delegates to Kotlin's null-tolerant
 * equality, and compare returns a negative, zero or positive result as first is less than, equal
 * to or greater than second.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality that takes two nulls as equal, and the order of two ints, under the names SwitchInvoker's
 * cases call them by (Kotlin's Intrinsics.areEqual and compare).
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
