/*
 * One mutable deque per navigator; callers push and pop its entries directly.
 */
package unnamed;

import java.util.ArrayDeque;

/** A navigator's back stack of entries (LayerEntry), the top one first: peek gives the entry shown. */
public final class NavigatorState {
    public final ArrayDeque selection = new ArrayDeque();
}
