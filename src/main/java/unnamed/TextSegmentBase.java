/*
 * Lets a segment finder be driven under either naming: following and preceding forward straight to
 * find and findPrevious. Subclasses supply the two abstract searches over the text that Handler3
 * keeps.
 */
package unnamed;

/**
 * The text iterators' half of Handler3 (the first commit has the back callback and the text segment
 * iterator in that one class): the segment after, and before, an offset, over the text Handler3
 * keeps. TextSegmenter is one; a back callback extends Handler3 itself and has no segments to find.
 */
public abstract class TextSegmentBase extends Handler3 {
    public TextSegmentBase() {
        super();
    }

    public abstract int[] find(int start);

    public abstract int[] findPrevious(int start);

    /** The text iterators' names for find and findPrevious: the segment after, and before, start. */
    public int[] following(int start) {
        // Pure forwarding: any override of find changes following too.
        return find(start);
    }

    public int[] preceding(int start) {
        return findPrevious(start);
    }
}
