/*
 * Holds three objects and a ready flag that both constructors set to true. The no-argument form
 * fills them with a new plain Object and two empty ArrayLists. The other form stores a LayoutCache
 * with a RowSelection and an AnchorSelection.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectRegistry {
    public final Object holder;
    /**
     * Typed as Object so the same fields can carry either the lists or the selection objects,
     * depending on the constructor used.
     */
    public Object first;
    public Object second;
    public boolean ready;

    public ObjectRegistry() {
        holder = new Object();
        first = new ArrayList();
        second = new ArrayList();
        ready = true;
    }

    public ObjectRegistry(LayoutCache cache, RowSelection rowSelection, AnchorSelection anchorSelection) {
        holder = cache;
        first = rowSelection;
        second = anchorSelection;
        ready = true;
    }
}
