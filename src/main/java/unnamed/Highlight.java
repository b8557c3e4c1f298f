/*
 * An immutable pair of indices; nothing here checks that fromIndex is less than or equal to
 * toIndex.
 */
package unnamed;

/** The two segments of a series drawn highlighted, by index (the ends of the stretch picked). */
public final class Highlight {
    public final int fromIndex;
    public final int toIndex;

    public Highlight(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }
}
