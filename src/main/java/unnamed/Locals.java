/*
 * themeValues is the LocalTheme.KEY instance itself, typed as ThemeKey.
 */
package unnamed;

/**
 * Composition locals under the names some screens reach them by: themeValues is the palette's
 * (LocalTheme.KEY).
 */
public final class Locals {
    public static final ThemeKey themeValues = LocalTheme.KEY;

    private Locals() {
    }
}
