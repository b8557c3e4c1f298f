/*
 * Holds nested prefetch state for a fixed list of states, with one handle-list slot per state.
 * Construction calls Preconditions.fail when the list is empty.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int prefetchCount;
    public int lastIndex;
    public boolean active;
    public final PrefetchOwner owner;
    public final List states;
    public final List[] prefetchHandles;

    public NestedPrefetchController(PrefetchOwner owner, List states) {
        this.owner = owner;
        this.states = states;
        // Sized once to the state count, with every slot starting null.
        this.prefetchHandles = new List[states.size()];
        if (states.isEmpty()) {
            Preconditions.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
