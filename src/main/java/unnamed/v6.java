/*
 * Holds a font family resolver fixed when built, and a chain of typefaces that can change and
 * starts out null.
 */
package unnamed;

/**
 * What a paragraph's text needs to lay out its fonts (a paragraph's intrinsics), under the name the
 * compiled text code reads it by: e the font family resolver (an eg0), j the typefaces it resolved
 * that may still change (a chain of ac), null while there are none.
 */
public final class v6 {
    public final Object e;
    /**
     * j is not final, so the chain can be replaced or extended after construction.
     */
    public ac j;

    public v6(eg0 fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
