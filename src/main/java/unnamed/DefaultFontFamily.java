/*
 * A font family whose text form is always FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamilyBase {
    public final String toString() {
        return "FontFamily.Default";
    }
}
