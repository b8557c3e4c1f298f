/*
 * Gives ThemeKeyA.KEY a second name, a; both refer to the same key object, so a value provided
 * under either name reaches readers of both.
 */
package unnamed;

/**
 * The composition local of the texts (ThemeKeyA, a ThemeHolder) under the name the import's options
 * sheet reads it by.
 */
public final class ThemeAssetsLocal {
    public static final LocalThemeKey a = ThemeKeyA.KEY;

    private ThemeAssetsLocal() {
    }
}
