/*
 * Holds one string, the only state an item carries.
 */
package unnamed;

/**
 * An item shown by its text, which a list of items prints quoted (ArgFunction case 21).
 */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
