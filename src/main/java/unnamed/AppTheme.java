/*
 * Subclasses fix both colour sets at construction; the fields are final, so a theme's colours
 * never change once it is made.
 */
package unnamed;

/**
 * The app palette (StateHolder4) under the name the switch, the date row and the titled text read
 * it by: palette its chrome colours, colors its accent group (the switch's track and thumb, the
 * caption's text colour).
 */
public abstract class AppTheme {
    public final ChromeColors palette;
    public final ColorSchemeSet colors;

    protected AppTheme(ChromeColors palette, ColorSchemeSet colors) {
        this.palette = palette;
        this.colors = colors;
    }
}
