/*
 * Puts a packed text range's ends in order, whichever way the selection ran.
 */
package unnamed;

/**
 * A packed text range's ends (TextRange) under the name the compiled code reads them by: e the
 * larger of start and end, f the smaller.
 */
public final class w23 {
    private w23() {
    }

    public static int e(long range) {
        // With start 7 and end 3, e gives 7 and f gives 3.
        return Math.max(TextRange.start(range), TextRange.end(range));
    }

    public static int f(long range) {
        return Math.min(TextRange.start(range), TextRange.end(range));
    }
}
