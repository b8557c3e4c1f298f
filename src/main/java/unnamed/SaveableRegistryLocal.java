/*
 * Holds one static composition-local key, built once when the class loads and shared by every
 * reader.
 */
package unnamed;

/**
 * The composition local of the registry of saveable values that content saves its state into;
 * none (null) where nothing above provides one.
 */
public final class SaveableRegistryLocal {
    private SaveableRegistryLocal() {
    }

    public static final LocalThemeKey a = new LocalThemeKey(1, new ThemeDefaultFactory(17));
}
