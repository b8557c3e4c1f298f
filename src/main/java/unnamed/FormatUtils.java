/*
 * Joins numbers into short labels by plain concatenation, with no checks on the parts. The
 * protected constructor lets only subclasses be made.
 */
package unnamed;

/**
 * Formatting helpers of the screens under the holder name their callers use. Other parts add their
 * own members here.
 */
public class FormatUtils {
    protected FormatUtils() {
    }

    /** "part of whole" after a prefix, for example " · 7/12" for 7 satellites used of 12 seen. */
    public static String formatFraction(int part, int whole, String prefix, String separator) {
        return prefix + part + separator + whole;
    }
}
