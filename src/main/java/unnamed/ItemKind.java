/*
 * Lists the four marker shapes in the order they are offered, each carrying its glyph as title;
 * entries is built from values() in that same order.
 */
package unnamed;

/**
 * The shape a marker is drawn with (its look, LocalizedStrings2.labelKind), as its kind picker
 * offers them; the title is the shape's glyph (MarkerCards.SHAPES) and the ordinal its shapeIndex.
 */
public enum ItemKind {
    DOT("\u25cf"),
    SQUARE("\u25a0"),
    TRIANGLE("\u25b2"),
    DIAMOND("\u25c6");

    public static final y entries = new y(values());

    public final String title;

    ItemKind(String title) {
        this.title = title;
    }
}
