/*
 * One static key, built with first argument 0 and a ThemeDefaultFactory(3) default.
 */
package unnamed;

/**
 * The composition local of the material colour scheme.
 */
public abstract class LocalColorScheme {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(0, new ThemeDefaultFactory(3));
}
