/*
 * Wraps ParagraphParams as a cache key. equals and hashCode read the same set of fields: the text,
 * the layout-relevant style fields, placeholders, line and overflow settings, density, direction,
 * resolver and constraints. This keeps the key consistent for hash maps.
 */
package unnamed;

import java.util.Objects;

/**
 * The key a text layout is cached under: equal for two inputs that lay out the same, so the colour
 * of the style does not count.
 */
public final class LayoutKey {
    public final ParagraphParams params;

    public LayoutKey(ParagraphParams params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LayoutKey)) {
            return false;
        }
        ParagraphParams mine = this.params;
        ParagraphParams theirs = ((LayoutKey) other).params;
        // The style is read field by field rather than through its own equals, which is how its
        // colour is left out.
        TextStyleHolder style = mine.style;
        TextStyleHolder otherStyle = theirs.style;
        // fontFamilyResolver is compared by identity here and hashed with identityHashCode below,
        // so two equal but separate resolvers give different keys.
        return mine.text.equals(theirs.text) && style.fontSize == otherStyle.fontSize && Objects.equals(style.fontWeight, otherStyle.fontWeight)
                && Objects.equals(style.fontFamily, otherStyle.fontFamily) && style.letterSpacing == otherStyle.letterSpacing
                && style.textAlign == otherStyle.textAlign && style.lineHeight == otherStyle.lineHeight
                && mine.placeholders.equals(theirs.placeholders) && mine.maxLines == theirs.maxLines && mine.softWrap == theirs.softWrap
                && mine.overflow == theirs.overflow && mine.density.getDensity() == theirs.density.getDensity()
                && mine.density.getFontScale() == theirs.density.getFontScale() && mine.layoutDirection == theirs.layoutDirection
                && mine.fontFamilyResolver == theirs.fontFamilyResolver && mine.constraints == theirs.constraints;
    }

    @Override
    public final int hashCode() {
        ParagraphParams params = this.params;
        TextStyleHolder style = params.style;
        // Hashes only fields that equals compares, so keys that differ in style colour alone land
        // in the same bucket and match.
        return Objects.hash(params.text, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.textAlign, style.lineHeight,
                params.placeholders, params.maxLines, params.softWrap, params.overflow, params.density.getDensity(), params.density.getFontScale(),
                params.layoutDirection, System.identityHashCode(params.fontFamilyResolver), params.constraints);
    }
}
