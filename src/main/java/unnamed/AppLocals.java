/*
 * Holds one key, whose default is a Missing value carrying the local's name.
 */
package unnamed;

/**
 * Composition locals of the app's links: uriOpener opens a link's address (LocalUriHandler);
 * reading it where none was provided fails.
 */
public final class AppLocals {
    public static final CompositionKey uriOpener = new LocalThemeKey(1, new LocalDensity.Missing("LocalUriHandler"));

    private AppLocals() {
    }
}
