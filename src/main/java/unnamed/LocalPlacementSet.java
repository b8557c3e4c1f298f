/*
 * One static key, built with first argument 1 and a ThemeDefaultFactory(6) default.
 */
package unnamed;

/**
 * The composition local of the theme's shapes.
 */
public abstract class LocalPlacementSet {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(1, new ThemeDefaultFactory(6));
}
