/*
 * A plain mutable holder: values starts empty and spacing at 0, and whoever measures the list
 * overwrites both in place.
 */
package unnamed;

/**
 * The heights of a lazy list's items as far as its layouts have shown them (0 for one not seen
 * yet), and the gap between items: what a scrollbar (TextHeightTransformation) estimates the
 * whole content's height from.
 */
public final class LineHeights {
    public int[] values = new int[0];
    public int spacing;
}
