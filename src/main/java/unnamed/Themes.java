/*
 * Re-exposes LocalTheme.KEY as a constant under another name; the class cannot be instantiated.
 */
package unnamed;

/** The theme's local (LocalTheme), under the name the session card reads it by. */
public final class Themes {
    public static final LocalThemeKey KEY = LocalTheme.KEY;

    private Themes() {
    }
}
