/*
 * Immutable pair of colours stored as long values; the panel reads both fields directly.
 */
package unnamed;

/**
 * The panel's colours as the selectable list panel reads them from the theme
 * (StringResources3.theme): its text and the cards it lays on the screen.
 */
public final class PanelTheme {
    public final long textColor;
    public final long cardColor;

    public PanelTheme(long textColor, long cardColor) {
        this.textColor = textColor;
        this.cardColor = cardColor;
    }
}
