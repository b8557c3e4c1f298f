/*
 * Holds the controller's shared back stack as one deque, with the oldest entry first and the top
 * entry last.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

/**
 * The controller's back stack: the entries of every navigator in the order they were pushed, the
 * last one on top.
 */
public final class BackStackOwner {
    public final ArrayDeque entries = new ArrayDeque();
}
