/*
 * Adds nothing to AppTheme but a protected constructor that passes palette and accent straight up,
 * so only subclasses build one.
 */
package unnamed;

/**
 * The app palette (StateHolder4) under the name the tinted box (FontColorLambda) reads it by:
 * palette holds its chrome colours.
 */
public abstract class LocalContext extends AppTheme {
    /** palette (AppTheme's) is chrome, as the tinted box and the marker dot (DrawPathLambda) read it. */
    protected LocalContext(ChromeColors palette, ColorSchemeSet accent) {
        super(palette, accent);
    }
}
