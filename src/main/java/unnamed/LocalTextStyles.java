/*
 * One static key, built with first argument 1 and a ThemeDefaultFactory(8) default.
 */
package unnamed;

/**
 * The composition local of the theme's typography.
 */
public abstract class LocalTextStyles {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(1, new ThemeDefaultFactory(8));
}
