/*
 * Immutable pair of colours stored as long values and read straight from the public final fields.
 */
package unnamed;

/**
 * The two colours a row of the selectable list panel is drawn in: its background and the text on
 * it. The panel holds one pair for its rows and one for the chosen row's highlight.
 */
public final class PanelColors {
    public final long background;
    public final long content;

    public PanelColors(long background, long content) {
        this.background = background;
        this.content = content;
    }
}
