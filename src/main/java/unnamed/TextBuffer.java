/*
 * Holds two flat arrays by reference so many operations can share them, each reaching its own
 * slice through start positions kept elsewhere.
 */
package unnamed;

/**
 * The shared argument arrays of a change list: the int and the object arguments of all its
 * operations one after another. An operation reads its own through SelectionInfo (kind 1), which
 * holds where they start.
 */
public final class TextBuffer {
    public final int[] offsets;
    public final Object[] values;

    public TextBuffer(int[] offsets, Object[] values) {
        this.offsets = offsets;
        this.values = values;
    }
}
