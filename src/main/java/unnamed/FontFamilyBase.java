package unnamed;

/**
 * A font family (FontFamilyValue) under the name the default family (DefaultFontFamily) gives its
 * base.
 */
public abstract class FontFamilyBase extends FontFamilyValue {
}
