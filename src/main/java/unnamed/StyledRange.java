/*
 * A RangeEntry that takes its item, start and end, passes them on as start, end, item, and adds an
 * empty tag argument.
 */
package unnamed;

/** A range of a text with what it carries (an annotation, or a span style), without a tag. */
public final class StyledRange extends RangeEntry {
    public StyledRange(Object item, int start, int end) {
        super(start, end, item, "");
    }
}
