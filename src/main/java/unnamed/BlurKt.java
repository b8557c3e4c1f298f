/*
 * Turns a line count into a pixel height from the positions of a text's first and third line
 * bottoms.
 */
package unnamed;

/** Line-count statics of the text modifiers under the name the first commit reaches them by. */
public final class BlurKt {
    private BlurKt() {
    }

    /**
     * The height of lines lines of text whose first three lines end at first, second and third (pixels): the first
     * line's bottom and one line's height (the mean of the next two) for each further line, rounded up. -1 (no
     * bound) when lines is unset, the value the node leaves it at (1 for the least, Integer.MAX_VALUE for the most).
     */
    public static int resolveLines(float first, float second, float third, int lines, int unset) {
        // unset, or a count of zero or less, means there is no bound.
        if (lines == unset || lines <= 0) {
            return -1;
        }
        // Takes half the distance from the first bottom to the third.
        float lineHeight = (third - first) / 2.0f;
        // Example: with first 20 and third 60 the line height is 20, so 3 lines give 20 + 2 × 20 =
        // 60, and 1 line gives just ceil(first).
        return (int) Math.ceil(first + (lines - 1) * lineHeight);
    }
}
