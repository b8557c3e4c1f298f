/*
 * KEY is the same object as LocalColorScheme.LOCAL, so reading through either gives the same
 * scheme.
 */
package unnamed;

/** The colour scheme's composition local (LocalColorScheme), under the name those screens read it by. */
public final class TypographyLocal {
    public static final LocalThemeKey KEY = LocalColorScheme.LOCAL;

    private TypographyLocal() {
    }
}
