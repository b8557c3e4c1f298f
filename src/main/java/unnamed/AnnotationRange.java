/*
 * Adds no state or behaviour of its own; start, end, item and tag go straight to RangeEntry.
 */
package unnamed;

/**
 * A range of an annotated text as a builder's MutableRange makes it; it is a RangeEntry.
 */
public final class AnnotationRange extends RangeEntry {
    public AnnotationRange(int start, int end, Object item, String tag) {
        super(start, end, item, tag);
    }
}
