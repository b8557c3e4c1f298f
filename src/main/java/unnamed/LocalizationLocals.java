/*
 * LOCALIZATION is the ThemeKeyA.KEY object itself, exposed under another name.
 */
package unnamed;

/** The language bundle's composition local (ThemeKeyA.KEY) under the name the route and contour panel reads it by. */
public final class LocalizationLocals {
    public static final CompositionKey LOCALIZATION = ThemeKeyA.KEY;

    private LocalizationLocals() {
    }
}
