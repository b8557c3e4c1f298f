/*
 * Holds one label and its text as two final strings.
 */
package unnamed;

/**
 * A label with its text, shown as one line of a card section (for example "stale" with "12 s").
 */
public final class TextPair {
    public final String label;
    public final String text;

    public TextPair(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
