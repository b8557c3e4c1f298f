/*
 * Tracks a position in a preorder walk of groups with a counter and a stack of enclosing group
 * positions. enter pushes the current end and makes the next group current, leave pops it back,
 * pass skips a group, and reset returns to the root; each enter needs a matching leave.
 */
package unnamed;

import java.util.Arrays;

/**
 * Where a composition pass reads, as positions in the order it meets groups: start is the
 * position of the next group, end the position of the group it is in (-1 at the root). The
 * change-list writer seeks by them; they only grow during a pass.
 */
public final class GroupCursor {
    public int start;
    public int end = -1;
    private int[] open = new int[16];
    private int depth;

    /** A new pass starts at the root. */
    public final void reset() {
        this.start = 0;
        this.end = -1;
        this.depth = 0;
    }

    /** The next group is entered: it becomes the one the pass is in. */
    public final void enter() {
        if (this.depth == this.open.length) {
            // The stack starts at 16 levels and doubles whenever it is full.
            this.open = Arrays.copyOf(this.open, this.depth * 2);
        }
        this.open[this.depth++] = this.end;
        // The entered group's position is the old start, and start moves on to the next position,
        // which is its first child if it has one.
        this.end = this.start;
        this.start++;
    }

    /** The group the pass is in is closed: its parent is current again. */
    public final void leave() {
        // start does not move back on leave, so it goes on counting groups in visit order past the
        // closed group's children.
        this.end = this.open[--this.depth];
    }

    /** The next group is passed over without being entered. */
    public final void pass() {
        this.start++;
    }
}
