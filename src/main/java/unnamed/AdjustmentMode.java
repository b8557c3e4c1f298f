/*
 * Lists the widening modes in order of growing reach, with None first.
 */
package unnamed;

/**
 * How a selection that a pointer drags is widened past the offsets it reaches: not at all, to
 * whole characters (the same, offsets being characters), to whole words, or to whole paragraphs.
 */
public enum AdjustmentMode {
    None,
    Character,
    Word,
    Paragraph
}
