/*
 * Builds a text by plain concatenation around a number. Java's own conversion writes the number,
 * with no grouping or locale.
 */
package unnamed;

/**
 * A number set between two fixed parts of a text, for example wrapInt(75, "Name · ", "/60")
 * gives "Name · 75/60".
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Like wrapInt but for a long, with the prefix first in the argument order.
     */
    public static String wrapLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }
}
