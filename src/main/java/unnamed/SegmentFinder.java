/*
 * Declares only the two lookups and leaves to each subclass how it segments the text.
 */
package unnamed;

/**
 * Finds the boundaries of user-perceived characters (grapheme clusters) around an offset of a
 * text, for moving a cursor or a selection by one character. Each answers -1 (BreakIterator.DONE)
 * when there is no boundary on that side.
 */
public abstract class SegmentFinder {
    public abstract int previousIndexOf(int offset);

    public abstract int nextIndexOf(int offset);
}
