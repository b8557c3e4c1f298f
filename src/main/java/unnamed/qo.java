/*
 * Holds one static reference to the colour scheme's composition-local key; the private constructor
 * means it is never instantiated.
 */
package unnamed;

/**
 * The composition local of the colour scheme (LocalColorScheme.LOCAL) under the name the compiled
 * screens read it by.
 */
public final class qo {
    public static final LocalThemeKey a = LocalColorScheme.LOCAL;

    private qo() {
    }
}
