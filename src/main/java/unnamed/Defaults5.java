/*
 * Holds one shared LocalThemeKey, built once at class load from DefaultProvider(13).
 */
package unnamed;

public abstract class Defaults5 {
    public static final LocalThemeKey defaultInstance;

    static {
        DefaultProvider provider = new DefaultProvider(13);
        defaultInstance = new LocalThemeKey(1, provider);
    }
}
