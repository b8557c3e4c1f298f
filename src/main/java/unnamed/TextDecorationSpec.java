/*
 * Platform part of a text style with a single property, includeFontPadding, which is always false.
 * Equality and the hash follow only that property, so any two instances are equal and hash alike.
 */
package unnamed;

/**
 * The platform part of a text style (TextStyleHolder.platformStyle): the small title and subtitle
 * styles lay their lines out without the font's extra padding above and below, so the given line
 * heights are the heights the lines take.
 */
public final class TextDecorationSpec {
    public final boolean includeFontPadding;

    public TextDecorationSpec() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextDecorationSpec && ((TextDecorationSpec) other).includeFontPadding == this.includeFontPadding;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.includeFontPadding);
    }
}
