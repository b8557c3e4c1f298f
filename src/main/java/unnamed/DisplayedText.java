/*
 * Gives the mapping between offsets in a field's own text and offsets in what it shows.
 */
package unnamed;

/**
 * The text a text field shows, with how offsets of its own text map into it (TransformedText).
 */
public interface DisplayedText {
    OffsetMapping getOffsetMapping();
}
