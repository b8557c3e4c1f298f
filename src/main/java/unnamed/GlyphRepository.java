/*
 * Holds the emoji font's typeface together with the characters that stand for its glyphs.
 */
package unnamed;

/**
 * The emoji font's data as loaded: the typeface the glyphs are drawn in, and the characters that
 * stand for them, two for each glyph (a glyph's index times two is where its pair begins).
 */
public final class GlyphRepository {
    public final Object typeface;
    /**
     * Two characters per glyph: the pair of glyph 5 begins at index 10.
     */
    public final Object charArray;

    public GlyphRepository(Object typeface, Object charArray) {
        this.typeface = typeface;
        this.charArray = charArray;
    }
}
