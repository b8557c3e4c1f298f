/*
 * Turns a contour label that may be null into display text.
 */
package unnamed;

/**
 * The text a contour is named by on the map.
 */
public final class LabelText {
    private LabelText() {
    }

    /** The contour's label; an unnamed contour is named by the empty text. */
    public static String from(String label) {
        // Only null is replaced; any other label, even a blank one, passes through unchanged.
        return label == null ? "" : label;
    }
}
