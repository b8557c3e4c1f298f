/*
 * Wraps an observing node so that the read observer can ask, before passing a change on, whether
 * the node is still in the tree.
 */
package unnamed;

/**
 * The scope under which an observing node's reads are kept (Compose's ObserverNodeOwnerScope): a
 * change is passed on (FieldAccessor 20) only while the node is still attached.
 */
public final class ObserverNodeOwnerScope {
    public final ObserverNode target;

    public ObserverNodeOwnerScope(ObserverNode target) {
        this.target = target;
    }

    public final boolean isAttached() {
        // The cast means target must be a ModifierNode; any other ObserverNode throws
        // ClassCastException here.
        return ((ModifierNode) this.target).isAttached;
    }
}
