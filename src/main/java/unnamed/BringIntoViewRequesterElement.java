/*
 * Links a requester's listener list to where a node sits in the tree. Attaching finds the nearest
 * enclosing handling and adds it to the requester's listeners, and detaching removes it, so the
 * list holds this node's handling only between the two. equals compares requesters by identity, so
 * an element with the same requester leaves the node untouched.
 */
package unnamed;

/**
 * The modifier that joins a bring-into-view requester (ListenerBroadcaster, Compose's
 * bringIntoViewRequester) to the part it sits on: while the node is attached, the requester hands
 * its requests to the bring-into-view handling of the scrolling parent the part sits in.
 */
public final class BringIntoViewRequesterElement extends ModifierNodeElement {
    public final ListenerBroadcaster requester;

    public BringIntoViewRequesterElement(ListenerBroadcaster requester) {
        this.requester = requester;
    }

    @Override
    public final ModifierNode create() {
        return new RequesterNode(this.requester);
    }

    @Override
    public final void update(ModifierNode node) {
        RequesterNode requesterNode = (RequesterNode) node;
        if (requesterNode.requester != this.requester) {
            // Moved over to the new requester, so the old one no longer reaches this part.
            requesterNode.onDetach();
            // requester changes only after onDetach, which needs the old requester to take the
            // handling off the list it joined.
            requesterNode.requester = this.requester;
            // Reattaching only when attached lets a node not yet in the tree register later
            // through its own onAttach.
            if (requesterNode.isAttached) {
                requesterNode.onAttach();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BringIntoViewRequesterElement && ((BringIntoViewRequesterElement) other).requester == this.requester;
    }

    @Override
    public final int hashCode() {
        return this.requester.hashCode();
    }

    public static final class RequesterNode extends ModifierNode {
        public ListenerBroadcaster requester;
        /** The scrolling parent's handling that the requester reaches while this node is attached. */
        public BringIntoViewNode parentHandling;

        public RequesterNode(ListenerBroadcaster requester) {
            this.requester = requester;
        }

        @Override
        public final void onAttach() {
            // Looked up on every attach, since the node may now sit under a different parent.
            this.parentHandling = nearestParentHandling(this);
            if (this.parentHandling != null) {
                // When no handling is found, this node adds no listener to the requester.
                this.requester.getListeners().add(this.parentHandling);
            }
        }

        @Override
        public final void onDetach() {
            // Clearing parentHandling makes a second detach, such as the one in update, remove
            // nothing.
            if (this.parentHandling != null) {
                this.requester.getListeners().remove(this.parentHandling);
                this.parentHandling = null;
            }
        }

        /**
         * The scrolling parent of the nearest enclosing focusable part: the rest of this chain outwards,
         * then each enclosing layout's chain from the inside out. Null when the part sits in none.
         */
        private static BringIntoViewNode nearestParentHandling(ModifierNode node) {
            LayoutNode layout = ModifierNode.requireLayoutNode(node);
            ModifierNode current = node.parent;
            while (true) {
                for (; current != null; current = current.parent) {
                    // Only a FocusTrackingNode with a non-null bringIntoView counts; other nodes,
                    // and tracking nodes without one, are passed over.
                    if (current instanceof FocusTrackingNode && ((FocusTrackingNode) current).bringIntoView != null) {
                        return ((FocusTrackingNode) current).bringIntoView;
                    }
                }
                layout = layout.parent;
                if (layout == null) {
                    return null;
                }
                current = layout.nodes.tail;
            }
        }
    }
}
