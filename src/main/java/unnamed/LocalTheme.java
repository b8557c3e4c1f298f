/*
 * KEY is the single instance that LocalColorsHolder, LocalSettings and Locals expose again under
 * their own names.
 */
package unnamed;

/**
 * The composition local of the app palette (a StateHolder4) that the screens draw with.
 */
public abstract class LocalTheme {
    public static final LocalThemeKey KEY = new LocalThemeKey(1, new ThemeDefaultFactory(2));
}
