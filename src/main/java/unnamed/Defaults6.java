/*
 * Holds one static LocalThemeKey, built once from an IndexedFactory when the class loads.
 */
package unnamed;

public abstract class Defaults6 {
    public static final LocalThemeKey local;

    static {
        IndexedFactory factory = new IndexedFactory(23);
        local = new LocalThemeKey(0, factory);
    }
}
