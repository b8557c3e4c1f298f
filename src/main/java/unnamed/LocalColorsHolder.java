/*
 * LOCAL_COLORS is the LocalTheme.KEY object itself, not a copy, so reading either name gives the
 * same value.
 */
package unnamed;

/**
 * The palette's composition local (LocalTheme.KEY) under the name the satellite cards read it by.
 */
public final class LocalColorsHolder {
    public static final LocalThemeKey LOCAL_COLORS = LocalTheme.KEY;

    private LocalColorsHolder() {
    }
}
