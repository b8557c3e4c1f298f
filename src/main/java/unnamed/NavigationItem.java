/*
 * An immutable holder: the constructor sets its three public final fields once, so a text field's
 * state can hand the same instance to every reader of its layout.
 */
package unnamed;

/**
 * What a text field lays its text out with (Compose's TextDelegate), as its state (ScreenState)
 * keeps it: the style, the density the selection's toolbar rectangle is measured in (PreviewFunction),
 * and the fonts (SuspendTask 2 measures an empty field's line with them).
 */
public final class NavigationItem {
    public final TextStyleHolder style;
    public final Density density;
    /** The fonts the text is laid out with. */
    public final TextCache fontResolver;

    public NavigationItem(TextStyleHolder style, Density density, TextCache fontResolver) {
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
