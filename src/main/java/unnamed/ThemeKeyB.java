/*
 * Inherits KEY from LocalTheme and publishes it under three more names; all four refer to one key
 * object.
 */
package unnamed;

/**
 * The composition local of the app palette (LocalTheme.KEY, a StateHolder4) under the name some
 * screens read it by.
 */
public abstract class ThemeKeyB extends LocalTheme {
    public static final LocalThemeKey key = KEY;
    public static final LocalThemeKey local = KEY;
    public static final LocalThemeKey a = KEY;
}
