/*
 * Wraps a string with optional annotation ranges and answers the CharSequence calls from the
 * string alone. Equality, hashing and toString also use only the text, so two texts that differ
 * only in their annotations are equal. annotations(int) filters the ranges for links, and register
 * builds a new text with each range mapped.
 */
package unnamed;

/**
 * A text to lay out and measure; it is a character sequence, as the platform's text APIs take it
 * (a translation request's value).
 */
public final class FontMeasurer implements CharSequence {
    public final String text;
    /** The annotations over ranges of the text (RangeEntry: styles, links, strings); none for a plain text. */
    public final java.util.List annotations;

    public FontMeasurer(String text) {
        this.text = text;
        this.annotations = java.util.Collections.emptyList();
    }

    /** An annotated text, as the text saver restores it (ArgFunction 25); null entries: none. */
    public FontMeasurer(java.util.List entries, String text) {
        this.text = text;
        this.annotations = entries != null ? entries : java.util.Collections.emptyList();
    }

    public final int length() {
        return this.text.length();
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // Slicing keeps only the characters; no annotations are carried into the slice.
        return new FontMeasurer(this.text.substring(start, end));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontMeasurer && ((FontMeasurer) other).text.equals(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }

    /**
     * The text's links (ranges whose item is a link annotation, ValueProvider) that begin before
     * end, in the order the text holds them (SegmentRenderer makes a clickable box for each).
     */
    public final java.util.List annotations(int end) {
        java.util.ArrayList links = new java.util.ArrayList();
        for (int index = 0; index < this.annotations.size(); index++) {
            RangeEntry range = (RangeEntry) this.annotations.get(index);
            // A range is kept by its start alone. With end 10, a link over 8 to 14 is kept and one
            // starting at 10 is not.
            if (range.item instanceof ValueProvider && range.start < end) {
                links.add(range);
            }
        }
        return links;
    }

    /**
     * The same text with each annotation range replaced by what mapping makes of it (a link's
     * style range restyled for its state, CoroutineStep 21).
     */
    public final FontMeasurer register(Transform mapping) {
        java.util.ArrayList mapped = new java.util.ArrayList(this.annotations.size());
        for (int index = 0; index < this.annotations.size(); index++) {
            // Every range is mapped, whether it is a link or not. The results are stored
            // unchecked, so mapping alone decides the new list's contents.
            mapped.add(mapping.transform(this.annotations.get(index)));
        }
        return new FontMeasurer(mapped, this.text);
    }
}
