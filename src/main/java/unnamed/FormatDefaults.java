/*
 * Only a second name for the typography local. Both names give the same key object, so they never
 * disagree.
 */
package unnamed;

/** The theme's typography local (LocalTextStyles.LOCAL) under the name the course settings section reads it by. */
public final class FormatDefaults {
    public static final LocalThemeKey localFormat = LocalTextStyles.LOCAL;

    private FormatDefaults() {
    }
}
