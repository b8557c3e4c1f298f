/*
 * current is the LocalTheme.KEY object itself, so it and the other aliases of that key read one
 * value.
 */
package unnamed;

/**
 * The palette's composition local (LocalTheme.KEY) under the name the GNSS cards read it by.
 */
public final class LocalSettings {
    public static final LocalThemeKey current = LocalTheme.KEY;

    private LocalSettings() {
    }
}
