/*
 * Turns the two-integer list that a lazy list's saver wrote back into a LayoutInfo3.
 */
package unnamed;

import java.util.List;

/**
 * A compiled one-argument lambda; kind 0 restores a lazy list's state from what its saver kept
 * (the first shown item, then how much of it is scrolled off). The prefetching it was made for
 * (yg2) is not part of this list, which composes every item.
 */
public final class m21 implements Transform {
    public final int kind;
    public final yg2 prefetch;

    public m21(int kind, yg2 prefetch) {
        this.kind = kind;
        this.prefetch = prefetch;
    }

    @Override
    public Object transform(Object value) {
        List saved = (List) value;
        // The list must start with two Integers, the item index first and then the offset. For
        // example, [12, 40] restores item 12 scrolled 40 off. A shorter list throws
        // IndexOutOfBoundsException.
        return new LayoutInfo3(((Integer) saved.get(0)).intValue(), ((Integer) saved.get(1)).intValue());
    }
}
