/*
 * Joins the label and the counter with nothing between them, so the counter must carry its own
 * leading separator.
 */
package unnamed;

/**
 * A field's hint under it: its label and, after it, the counter of what is typed (" · 3/20").
 */
public final class InputHints {
    private InputHints() {
    }

    public static String N(String label, String counter, Composer composer, int changed) {
        return label + counter;
    }
}
