package unnamed;

/**
 * A font family a text style names: the default one (DefaultFontFamily) or one given as its fonts
 * (FontFamilyList).
 */
public abstract class FontFamilyValue extends dg0 {
}
