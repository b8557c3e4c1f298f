/*
 * One static key, built with first argument 0 and ThemeDefaultFactory(9) as the source of its
 * default.
 */
package unnamed;

/**
 * The composition local of the current text style: text reads it where no style is passed, and
 * the theme provides its body style through it.
 */
public abstract class LocalTextStyle {
    public static final LocalThemeKey LOCAL = new LocalThemeKey(0, new ThemeDefaultFactory(9));
}
