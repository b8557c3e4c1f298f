/*
 * One static key, built with first argument 1 and a ThemeDefaultFactory(7) default.
 */
package unnamed;

/**
 * The composition local of the text selection colours (handle and highlight).
 */
public abstract class LocalContentState {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(1, new ThemeDefaultFactory(7));
}
