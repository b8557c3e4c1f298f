/*
 * Holds the platform's composition locals for the position card; currently the clipboard local
 * only.
 */
package unnamed;

/**
 * Composition locals of the platform under the name the position card reads them by.
 */
public final class CompositionKeys {
    /** The clipboard (ThemeSource) that copy actions put text on; the owner view provides it. */
    public static final CompositionKey LocalThemeSource = new LocalThemeKey(1, new LocalDensity.Missing("LocalClipboard"));

    private CompositionKeys() {
    }
}
