/*
 * Holds only the static key; the private constructor keeps instances from being made.
 */
package unnamed;

/**
 * The composition local of the palette (LocalTheme.KEY, a StateHolder4) under the name the import's
 * options sheet reads it by.
 */
public final class AppColorsLocal {
    public static final LocalThemeKey a = LocalTheme.KEY;

    private AppColorsLocal() {
    }
}
