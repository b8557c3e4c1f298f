/*
 * Compares Comparable values and longs, and tests equality for callers that may pass nulls.
 */
package unnamed;

/** Comparisons of Comparable values (Kotlin's maxOf). */
public final class Comparisons {
    private Comparisons() {
    }

    /** The greater of the two; the first on a tie. */
    public static Comparable maxOf(Comparable first, Comparable second) {
        // Because a tie counts as first being greater, maxOf(3, 3) hands back the first argument's
        // instance.
        return first.compareTo(second) >= 0 ? first : second;
    }

    /** Orders two longs (ComplexColorBuilder's heap). */
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean areEqual(Object first, Object second) {
        // Kotlin's null-aware equality: two nulls are equal, and otherwise the first's equals
        // decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
