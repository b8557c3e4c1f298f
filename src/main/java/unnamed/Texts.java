/*
 * Gives TextComposableKt another name that cannot be instantiated, and adds describe, which passes
 * its four arguments on to FormatUtils.formatFraction in the same order.
 */
package unnamed;

/**
 * The Text composable (TextComposableKt) under the name some screens call it by.
 */
public final class Texts extends TextComposableKt {
    private Texts() {
    }

    /** prefix, first, middle, second (FormatUtils.formatFraction), as the track code words its errors. */
    public static String describe(int first, int second, String prefix, String middle) {
        return FormatUtils.formatFraction(first, second, prefix, middle);
    }
}
