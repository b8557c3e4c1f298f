/*
 * Builds English count phrases by appending a noun to the number. Only exactly 1 takes the
 * singular, so 0 and negative counts read as plural, for example "-1 markers".
 */
package unnamed;

/**
 * The counts of the English texts: a number with its noun, singular only for exactly one.
 */
public final class CountFormat {

    private CountFormat() {
    }

    /** The markers, for example "1 marker" or "3 markers". */
    public static String formatNumber(int count) {
        return count + (count == 1 ? " marker" : " markers");
    }

    /** The contours, for example "1 contour" or "0 contours". */
    public static String formatCount(int count) {
        return count + (count == 1 ? " contour" : " contours");
    }
}
